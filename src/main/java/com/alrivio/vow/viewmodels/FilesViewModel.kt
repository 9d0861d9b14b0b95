/*
 * Lists the received-files folder and publishes one FileItem for each file whose MIME type the
 * content resolver can resolve through the app's FileProvider, flagging the files that are not
 * images.
 */
package com.alrivio.vow.viewmodels

import android.content.Context
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrivio.vow.repositories.FilesRepository
import com.alrivio.vow.views.listener.receivedfiles.FileItem
import javax.inject.Inject

class FilesViewModel @Inject constructor(
    private val context: Context,
    private val filesRepository: FilesRepository
) : ViewModel() {
    val filesLiveData = MutableLiveData<List<FileItem>>()

    fun loadFiles() {
        // A missing or unreadable folder makes listFiles return null, which becomes an empty list.
        val files = filesRepository.getReceivedFilesFolder().listFiles()?.asList() ?: emptyList()
        val fileList = files.mapNotNull { f ->
            val fileUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                f
            )
            // Files with an unknown MIME type are skipped
            val mimeType = context.contentResolver.getType(fileUri) ?: return@mapNotNull null
            FileItem(!mimeType.startsWith("image/"), f)
        }
        filesLiveData.value = fileList.toList()
    }
}
