package qrcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * A QR code of [content]; [generate] draws it, black on white.
 */
class QrCode(val content: String) {

    class Image(val bitmap: Bitmap)

    companion object {
        private const val SIZE = 512

        fun generate(code: QrCode): Image {
            val matrix = QRCodeWriter().encode(code.content, BarcodeFormat.QR_CODE, SIZE, SIZE)
            val pixels = IntArray(matrix.width * matrix.height) {
                if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
            }
            return Image(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
        }
    }
}
