/*
 * Shows a bottom sheet with three buttons. The file system and camera buttons each record a choice
 * in a view model shared with the hosting activity, then close the sheet. The cancel button closes
 * the sheet without recording anything.
 */
package com.alrivio.vow.views.presenter.remotepresenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alrivio.vow.R

class OptionsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance, and
     * the recorded choice outlives the dismissed sheet.
     */
    private val model: OptionsSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.options_bottomsheet, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fileSystemButton = this.view!!.findViewById<AppCompatButton>(R.id.filesystem_button)
        fileSystemButton.setOnClickListener {

            model.setFromFileSystem()
            this.dismiss()
        }

        val cameraButton = this.view!!.findViewById<AppCompatButton>(R.id.camera_button)
        cameraButton.setOnClickListener {
            model.setFromCamera()
            this.dismiss()
        }

        val cancelButton = this.view!!.findViewById<AppCompatButton>(R.id.cancel_button)
        cancelButton.setOnClickListener {
            this.dismiss()
        }

    }
}
