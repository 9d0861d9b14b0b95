/*
 * Draws a 40 by 30 PNG with one filled oval into the cache folder and compresses it to a JPEG. The
 * call must still return true and leave an output file longer than one byte.
 */
package com.alrivio.vow.utils

import android.net.Uri
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rule a shared picture rests on: a size limit that no JPEG quality meets.
 */
@RunWith(RobolectricTestRunner::class)
class ImageUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aLimitNoQualityMeetsStopsAtTheLowestQuality() {
        val picture = File(app.cacheDir, "photo.png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB).apply { createGraphics().fillOval(5, 5, 25, 20) }, "png", picture)
        val out = File(app.cacheDir, "out.jpg")
        assertTrue(ImageUtils.compressImage(app, Uri.fromFile(picture), out, 1, 1024, 1024))
        assertTrue(out.length() > 1)
    }
}
