/*
 * Shows stream names in a RecyclerView and reports taps by row position. The caller uses that
 * position as an index into its own list, which matches this one. The list is fixed at
 * construction, so showing new names needs a new adapter.
 */
package com.alrivio.vow.views.joinstream.local

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrivio.vow.R

class LocalStreamsAdapter(
    private val list: List<String>,
    val itemClickListener: (position: Int) -> Unit
) : RecyclerView.Adapter<LocalStreamsAdapter.StreamViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StreamViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.local_stream_list_item_v2, null, false)
        return StreamViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: StreamViewHolder, position: Int) {
        holder.titleTextView.text = list[position]
        // The click handler captures the position given at bind time.
        holder.itemView.setOnClickListener { itemClickListener(position) }
    }

    inner class StreamViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTextView: TextView = view.findViewById(R.id.stream_text_view)
    }
}
