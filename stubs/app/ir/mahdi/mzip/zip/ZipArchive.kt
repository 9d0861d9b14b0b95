// Stand-in for the mzip library (not served by any registry): zips a file or a folder with
// java.util.zip. java.util.zip writes no encryption, so the password is not applied (callers
// pass "").
package ir.mahdi.mzip.zip

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ZipArchive {
    companion object {
        @JvmStatic
        fun zip(targetPath: String, destinationFilePath: String, password: String) {
            val target = File(targetPath)
            ZipOutputStream(FileOutputStream(destinationFilePath)).use { zip ->
                target.walkTopDown().filter { it.isFile }.forEach { file ->
                    val name = if (target.isFile) file.name else file.relativeTo(target.parentFile ?: target).path
                    zip.putNextEntry(ZipEntry(name))
                    file.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
        }
    }
}
