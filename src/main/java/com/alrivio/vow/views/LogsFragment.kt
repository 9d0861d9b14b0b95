/*
 * Shows the stored log text from CommonSettings and offers four actions on it: share it as a
 * zipped file through a chooser, copy it to the clipboard, pass it to Crashlytics, or clear it.
 * Each handler reads the logs afresh from settings, so the on-screen text is set only when the
 * view is created and again after clearing. shareFile writes the logs to a text file in the app's
 * files directory, zips it, and shares the archive through a FileProvider content URI.
 */
package com.alrivio.vow.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alrivio.vow.R
import com.alrivio.vow.prefs.CommonSettings

import ir.mahdi.mzip.zip.ZipArchive

import java.io.File

class LogsFragment : Fragment() {

    /**
     * Inflates with a null parent, so root layout parameters from the layout XML are not resolved
     * against the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_logs, null, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One settings instance is shared by all four button handlers and the initial text fill
        // below.
        val settings = CommonSettings(requireContext())
        requireView().findViewById<Button>(R.id.send_file_button).setOnClickListener {
            shareFile()
        }

        requireView().findViewById<Button>(R.id.copy_button).setOnClickListener {
            // Any Throwable from getting the clipboard service, reading the logs or setting the
            // clip is caught, so a failure shows a toast instead of crashing the screen.
            try {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The first argument is only the clip's label; the clip body is the full log text.
                val clip = ClipData.newPlainText("VoxConnect logs", settings.getLogs())
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), "Copied", Toast.LENGTH_LONG).show()

            } catch (t: Throwable) {
                t.printStackTrace()
                Toast.makeText(requireContext(), "Can't copy to clipboard", Toast.LENGTH_LONG)
                    .show()
            }
        }

        requireView().findViewById<Button>(R.id.crashlytics_button).setOnClickListener {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // The whole log text goes in as a single Crashlytics log message, which rides along
            // with a later report; sendUnsentReports then uploads any reports already cached.
            crashlytics.log(settings.getLogs())
            crashlytics.sendUnsentReports()
            Toast.makeText(requireContext(), "Logs sent", Toast.LENGTH_LONG).show()
        }

        requireView().findViewById<Button>(R.id.clear_button).setOnClickListener {
            // The text view is refreshed after the transaction block returns, by reading the logs
            // again from settings.
            settings.executeTransaction {
                settings.clearLogs()
                Toast.makeText(requireContext(), "Cleared", Toast.LENGTH_LONG).show()
            }
            val textView = requireView().findViewById<TextView>(R.id.text)
            textView.text = settings.getLogs()
        }

        val textView = requireView().findViewById<TextView>(R.id.text)
        textView.text = settings.getLogs()
    }

    private fun shareFile() {
        // Both paths are fixed names in filesDir, so every share reuses the same text file and
        // archive.
        val file = File(requireContext().filesDir.absolutePath + "/file.txt")
        file.delete()
        val zipFile = File(requireContext().filesDir.absolutePath + "/logs_file.rar")

        val settings = CommonSettings(requireContext())
        file.writeText(settings.getLogs())
        // The text file is zipped into zipFile, which is the file that gets shared.
        ZipArchive.zip(file.absolutePath, zipFile.absolutePath, "")

        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app, otherwise getUriForFile throws.
        val fileUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", zipFile)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/zip"
        // The archive travels as a content URI in EXTRA_STREAM rather than as a raw file path.
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
        intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")

        // Wrapping the intent in a chooser lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(intent, "Share File"))
    }
}
