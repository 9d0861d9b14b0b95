/*
 * Shows the files from FilesViewModel in a two-column vertical grid and opens a tapped file with
 * FileUtils.openFile. Once the view exists, it sets the layout manager, starts observing
 * filesLiveData and then calls loadFiles. Each emitted list gets a new FilesAdapter because that
 * adapter keeps a fixed list. The view model is built by the injected factory, so the lazy lookup
 * must not run before injection, which DaggerFragment performs on attach.
 */
package com.alrivio.vow.views.listener.receivedfiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivio.vow.R
import com.alrivio.vow.application.di.ViewModelFactory
import com.alrivio.vow.utils.FileUtils
import com.alrivio.vow.viewmodels.FilesViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class FilesFragment : DaggerFragment() {

    private lateinit var viewManager: RecyclerView.LayoutManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The lookup is lazy so it runs after viewModelFactory is injected, and the provider returns
     * the same instance for this fragment across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FilesViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list_of_files, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.list_view).layoutManager = viewManager
        // The observer is tied to viewLifecycleOwner, so it stops before the view is destroyed and
        // requireView inside it does not fail.
        viewModel.filesLiveData.observe(viewLifecycleOwner, Observer { files ->
            requireView().findViewById<RecyclerView>(R.id.list_view).adapter = FilesAdapter(files) { fileItem ->
                FileUtils.openFile(requireContext(), fileItem.file)
            }
        })
        // The observer is registered first, and LiveData also hands the latest value to an
        // observer that joins late.
        viewModel.loadFiles()
    }
}
