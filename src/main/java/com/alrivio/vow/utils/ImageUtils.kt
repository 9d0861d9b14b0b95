/*
 * Shrinks an image read from a content Uri into a file. It first decodes the image at a lower
 * resolution, then lowers JPEG quality until the file fits a byte limit. compressImage opens the
 * Uri three times: for the EXIF orientation, for the bounds and for the pixels.
 * calculateInSampleSize picks the decode scale from the bounds, and after each write the saved
 * orientation is copied back onto the output file.
 */
package com.alrivio.vow.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    private val tag = ImageUtils::class.java.simpleName

    /**
     * Doubles the scale while both halved dimensions, divided by it, stay at or above the request.
     * For 4000x3000 with 1000x1000, 2000/1 and 1500/1 pass but 1500/2 fails, so the result is 2
     * and the decode is 2000x1500.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {

        val height = options.outHeight
        val width = options.outWidth

        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight = height / 2
            val halfWidth = width / 2

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    fun compressImage(context: Context,
                      fromUri: Uri,
                      toFile: File,
                      maxLength: Int,
                      maxWidth: Int,
                      maxHeight: Int): Boolean {

        // Returns false when the resolver gives no stream; otherwise attribute holds the
        // orientation tag, or null when the source has none.
        val attribute = context.contentResolver
            .openInputStream(fromUri).use {

                if (it == null) {
                    return false
                }

                val exif = ExifInterface(it)

                return@use exif.getAttribute(ExifInterface.TAG_ORIENTATION)

            }

        // Copies the source orientation onto the written file
        val restoreOrientation = { target: File ->

            if (attribute != null) {

                // Bitmap.compress writes no EXIF, so without this step the output would lose the
                // source orientation.
                ExifInterface(target.absolutePath).apply {

                    setAttribute(ExifInterface.TAG_ORIENTATION, attribute)

                    saveAttributes()
                }
            }
        }

        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }

        context.contentResolver.openInputStream(fromUri)
            .use {
                BitmapFactory.decodeStream(it, null, options)
            }

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, maxWidth, maxHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false

        val bitmap = context.contentResolver.openInputStream(fromUri)
            .use {
                BitmapFactory.decodeStream(it, null, options)
            }

        if (bitmap != null) {

            try {

                // The first write is PNG, which ignores the quality value, so a result already
                // within maxLength stays a PNG file.
                val created = FileOutputStream(toFile).use {

                        val b = bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)

                        if (b) {
                            restoreOrientation.invoke(toFile)
                        }

                        return@use b
                    }

                if (!created) {
                    return false
                }

                Log.d(tag, "File length with reduced resolution: ${toFile.length()}, in kb=" + (toFile.length() / 1024))

                var quality = 100

                // While the file exceeds maxLength bytes, it is re-encoded as JPEG, starting at
                // quality 99 and dropping by one each pass, down to 0.
                while (toFile.length() > maxLength && quality > 0) {

                    quality--

                    if (!toFile.delete()) {
                        return false
                    }

                    val next = FileOutputStream(toFile).use {

                        return@use bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
                    }

                    if (!next) {
                        return false
                    }

                    restoreOrientation.invoke(toFile)

                    Log.d(tag, "File after compression: ${toFile.length()}, in kb=" + (toFile.length() / 1024))
                }

                // Returns true once the loop ends, even if quality reached 0 and the file is still
                // larger than maxLength.
                return true

            } catch (e: IOException) {

                e.printStackTrace()

                return false
            }
        }

        return false
    }
}
