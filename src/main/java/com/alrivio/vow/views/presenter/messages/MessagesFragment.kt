/*
 * Shows the message list for one room inside the shared stream screen. The base fragment's layout
 * is reused with its stream button hidden and this screen's layout placed in its container. The
 * room id from the navigation arguments becomes the title, and a RecyclerView is driven by the
 * main view model's message LiveData. The first emitted list creates the adapter; each later list
 * is compared against the adapter's list with DiffUtil and only the differences are dispatched.
 */
package com.alrivio.vow.views.presenter.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivio.vow.R
import com.alrivio.vow.viewmodels.viewstates.MessageState
import com.alrivio.vow.views.basestream.BaseStreamFragment

class MessagesFragment : BaseStreamFragment() {

    private val args: MessagesFragmentArgs by navArgs()

    private lateinit var viewManager: RecyclerView.LayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class must return a ViewGroup that contains stream_button and containerView,
        // otherwise the cast or the lookups below fail.
        val root = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // Inflated without a parent, so the layout root's parameters only take effect once addView
        // attaches it to the container.
        val fragment = inflater.inflate(R.layout.fragment_messages, null, false)
        root.findViewById<Button>(R.id.stream_button).visibility = View.GONE
        root.findViewById<FrameLayout>(R.id.containerView).addView(fragment)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title_text_view).text = args.roomId

        viewManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = viewManager
        }

        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so requireView
        // inside onChanged runs while a view exists.
        mainViewModel.messagesLiveData.observe(viewLifecycleOwner, object: Observer<List<MessageState>> {
            override fun onChanged(messages: List<MessageState>) {
                val adapter = requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter
                if (adapter == null) {
                    val viewAdapter = MessagesAdapter(messages)
                    requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
                        this.adapter = viewAdapter
                    }
                } else {
                    val oldMessages = (adapter as MessagesAdapter).messages
                    // Items match when their ids are equal, and contents match when the
                    // MessageState objects are equal. For example, a message whose text changed
                    // but kept its id yields a change event, while a new id yields an insertion.
                    val diffCallback = object: DiffUtil.Callback() {
                        override fun areItemsTheSame(
                            oldItemPosition: Int,
                            newItemPosition: Int
                        ): Boolean {
                            return oldMessages[oldItemPosition].id ==
                                    messages[newItemPosition].id
                        }

                        override fun getOldListSize(): Int = oldMessages.size

                        override fun getNewListSize(): Int = messages.size

                        override fun areContentsTheSame(
                            oldItemPosition: Int,
                            newItemPosition: Int
                        ): Boolean {
                            return oldMessages[oldItemPosition] == messages[newItemPosition]
                        }
                    }
                    val diffResult = DiffUtil.calculateDiff(diffCallback)
                    diffResult.dispatchUpdatesTo(adapter)
                }
            }
        })
    }
}
