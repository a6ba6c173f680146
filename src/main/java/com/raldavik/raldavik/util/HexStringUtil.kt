/*
 * Reorders characters of a string, changing only nine-character input.
 */
package com.raldavik.raldavik.util

object HexStringUtil{

    /**
     * 长度为9时，把末尾两位移到首位字符之后
     */
    fun reorderHexString(hexString:String):String{
        var hexs =hexString
        if (hexs.length==9){
            val s1 = hexs.substring(0,1)
            val s2 = hexs.substring(7,9)
            val s3 = hexs.substring(1,7)
            // For example, "ABCDEFGHI" becomes "AHIBCDEFG".
            hexs = s1+s2+s3
        }
        return hexs
    }
}
