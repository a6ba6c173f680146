package com.raldavik.raldavik.util

/**
 * Checks of phone numbers as typed in the login and register forms, for the regions the shop
 * serves; other regions get the E.164 length bounds.
 */
object PhoneValidator {
    /** Calling code to (national number length range, allowed first digits or "" for any). */
    private val rules = mapOf(
        "61" to (9..9 to "4"),        // AU mobile
        "86" to (11..11 to "1"),      // CN
        "852" to (8..8 to "4569"),    // HK
        "853" to (8..8 to "6"),       // MO
        "886" to (9..9 to "9"),       // TW
        "64" to (8..10 to "2"),       // NZ mobile
        "1" to (10..10 to ""),        // US / CA
        "44" to (10..10 to "7"),      // UK mobile
        "65" to (8..8 to "89"),       // SG
        "60" to (9..10 to "1")        // MY mobile
    )

    private val regionCodes = mapOf(
        "AU" to "61", "CN" to "86", "HK" to "852", "MO" to "853", "TW" to "886", "NZ" to "64",
        "US" to "1", "CA" to "1", "GB" to "44", "SG" to "65", "MY" to "60"
    )

    /**
     * The national number without spaces, the calling code and the trunk 0, when [phone] is a
     * valid number of [region] (a country code such as "AU"); null otherwise.
     */
    @JvmStatic
    fun parseNumber(phone: String?, region: String?): String? {
        val callingCode = regionCodes[region?.uppercase()] ?: ""
        val national = nationalNumber(phone ?: "", callingCode)
        return if (isNationalValid(national, callingCode)) national else null
    }

    /** Whether [phone] has the length and first digit of a number under [callingCode] ("61"). */
    @JvmStatic
    fun isFormatValid(phone: String?, callingCode: String?): Boolean {
        val code = callingCode?.replace("+", "") ?: ""
        return isNationalValid(nationalNumber(phone ?: "", code), code)
    }

    /**
     * The region (country code such as "AU") of a number under calling code [code] ("61"); the
     * phone form keeps it as the selected country. "" when the calling code is unknown.
     */
    @JvmStatic
    fun normalizePhone(phone: String, code: String): String {
        val bare = code.replace("+", "")
        if (bare == "1") return if (nationalNumber(phone, bare).take(3) in canadianAreaCodes) "CA" else "US"
        return regionCodes.entries.firstOrNull { it.value == bare }?.key ?: ""
    }

    private val canadianAreaCodes = setOf("204", "236", "250", "289", "306", "343", "365", "403", "416",
        "418", "431", "437", "438", "450", "506", "514", "519", "548", "579", "581", "587", "604", "613",
        "639", "647", "672", "705", "709", "778", "780", "782", "807", "819", "825", "867", "873", "902", "905")

    /** Digits only, without a leading "+[code]", "00[code]" or trunk 0: "+61 0412 345 678" gives "412345678". */
    private fun nationalNumber(phone: String, code: String): String {
        val plus = phone.trim().startsWith("+")
        var digits = phone.filter { it.isDigit() }
        val bare = code.replace("+", "")
        if (bare.isNotEmpty()) {
            if (digits.startsWith("00$bare")) digits = digits.removePrefix("00$bare")
            else if (plus && digits.startsWith(bare)) digits = digits.removePrefix(bare)
        }
        if (bare != "39") digits = digits.trimStart('0')
        return digits
    }

    private fun isNationalValid(national: String, callingCode: String): Boolean {
        if (national.isEmpty()) return false
        val rule = rules[callingCode] ?: return national.length in 6..(15 - callingCode.length)
        val (lengths, firstDigits) = rule
        return national.length in lengths && (firstDigits.isEmpty() || national[0] in firstDigits)
    }
}
