/*
 * Fills grid cells from a fixed list of file items, showing each file's name with either a PDF
 * icon or the file itself loaded as an image through Glide. Taps on a cell pass that cell's item
 * to the given callback. The adapter never changes its list, so new data needs a new adapter.
 */
package com.alrivio.vow.views.listener.receivedfiles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alrivio.vow.R

class FilesAdapter(val items: List<FileItem>, val itemClickListener: (FileItem) -> Unit) :
    RecyclerView.Adapter<FilesAdapter.FileViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        return FileViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_file, null, false))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.file.name
        // Glide's into() replaces any earlier request on the same view, so a recycled holder does
        // not show the previous file's image.
        if (item.isPdf) {
            // A recycled holder's pending image load would draw over the icon.
            Glide.with(holder.itemView.context).clear(holder.imageView)
            holder.imageView.setImageResource(R.drawable.ic_pdf)
        } else {
            Glide.with(holder.itemView.context).load(item.file).into(holder.imageView)
        }
        // The listener is set again on every bind so that it captures the item now at this
        // position, not the one the holder was first bound to.
        holder.itemView.setOnClickListener {
            itemClickListener(item)
        }
    }

    inner class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.text_view)
        val imageView: ImageView = view.findViewById(R.id.image_view)
    }
}
