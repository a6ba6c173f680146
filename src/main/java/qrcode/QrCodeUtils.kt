/*
 * Draws a QR code as a bitmap. ZXing's QRCodeWriter encodes the content into a size-by-size bit
 * matrix, using UTF-8 text and medium error correction. Each set cell becomes a black pixel and
 * every other cell a white one.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object QrCodeUtils {
    /** A black-on-white QR code of [content], [size] px square (with a one-module margin). */
    @JvmStatic
    fun createQrCode(content: String, size: Int): Bitmap {
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
            EncodeHintType.MARGIN to 1
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        val pixels = IntArray(size * size)
        // The pixel array is row-major, so with size 200 the cell at x 5, y 2 lands at index
        // 2*200+5 = 405.
        for (y in 0 until size) {
            for (x in 0 until size) {
                pixels[y * size + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
