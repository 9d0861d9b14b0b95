/*
 * Renders network name strings as rows of list_item_wifi, reusing recycled row views, and passes a
 * tapped row's string to the click callback. Row data comes from items, not from the
 * ArrayAdapter's own storage, which stays empty.
 */
package com.alrivio.vow.views.voxbox.network

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.alrivio.vow.R

/**
 * A tap on a row hands the callback that row's network.
 */
class NetworksAdapter(context: Context, val items: List<String>, private val click: (String) -> Unit) :
    ArrayAdapter<String>(context, R.layout.list_item_wifi) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = convertView ?: View.inflate(parent.context, R.layout.list_item_wifi, null)
        itemView.findViewById<TextView>(R.id.name_text_view).text = items[position]
        itemView.setOnClickListener { click.invoke(items[position]) }
        return itemView
    }

    /**
     * This is overridden because the superclass was built without the list, so its own count would
     * be zero.
     */
    override fun getCount(): Int = items.size

    override fun getViewTypeCount(): Int = 1

    override fun getItemViewType(position: Int): Int = 0
}
