/*
 * Binds a list of message states to rows showing a name, the message text and a star button. Each
 * holder is inflated once and refilled on every bind. Tapping the star flips that item's starred
 * flag in the list itself, then asks the whole list to redraw so the icon follows the new value.
 */
package com.alrivio.vow.views.presenter.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrivio.vow.R
import com.alrivio.vow.viewmodels.viewstates.MessageState

class MessagesAdapter(val messages: List<MessageState>) :
    RecyclerView.Adapter<MessagesAdapter.MyViewHolder>() {

    /**
     * Looks up the three child views once when a row is created, so each later bind only sets
     * their contents.
     */
    class MyViewHolder(val view: ViewGroup) :
        RecyclerView.ViewHolder(view) {
        val nameTextView: TextView = view.findViewById(R.id.name_text_view)
        val messageTextView: TextView = view.findViewById(R.id.message_text_view)
        val starredImageButton: ImageButton = view.findViewById(R.id.favorite_image_button)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.message_list_item, parent, false) as ViewGroup
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        holder.nameTextView.text = messages[position].name
        holder.messageTextView.text = messages[position].message
        holder.starredImageButton.setImageResource(
            if (messages[position].starred)
                R.drawable.ic_favorite_on
            else
                R.drawable.ic_favorite_off
        )
        // The listener reads the list at the position given to this bind, and notifyDataSetChanged
        // rebinds every row, which picks the on or off drawable again from the flipped flag.
        holder.starredImageButton.setOnClickListener {
            messages[position].starred = !messages[position].starred
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = messages.size
}
