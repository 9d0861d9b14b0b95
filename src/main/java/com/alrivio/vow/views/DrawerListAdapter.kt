/*
 * Renders a fixed list of CustomMenuItem entries in a RecyclerView, choosing one of four row
 * layouts per item. getItemViewType returns the item's type value. RecyclerView passes that value
 * to onCreateViewHolder, which inflates the matching layout and holder. onBindViewHolder then
 * switches on the holder's itemViewType to fill in text and icon and to attach the click callback.
 * Any type value outside the four known ones throws in both create and bind.
 */
package com.alrivio.vow.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrivio.vow.R
import com.alrivio.vow.viewmodels.viewstates.CustomMenuItem

/**
 * itemClickListener receives the tapped item for title, text and button rows; divider rows never
 * call it.
 */
class DrawerListAdapter(
        private val itemList: List<CustomMenuItem>,
        private val itemClickListener: (CustomMenuItem) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    private class TitleViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.menu_title_text_view)
    }

    private class TextViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.menu_text_view)
    }

    private class DividerViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view)

    private class ButtonViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.menu_button_text_view)
        val icon: ImageView = view.findViewById(R.id.menu_button_image_view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * RecyclerView recycles a holder only for rows that return the same value here, so each holder
     * class is reused only with its own layout.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].type.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(viewType) {

            CustomMenuItem.ItemType.TITLE.value -> {
                // attachToRoot is false because RecyclerView adds the row itself; the cast fails
                // if the layout's root is not a ViewGroup.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_title_list_item, parent, false) as ViewGroup
                TitleViewHolder(view)
            }

            CustomMenuItem.ItemType.TEXT.value -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_text_list_item, parent, false) as ViewGroup
                TextViewHolder(view)
            }

            CustomMenuItem.ItemType.BUTTON.value -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_button_list_item, parent, false) as ViewGroup
                ButtonViewHolder(view)
            }

            CustomMenuItem.ItemType.DIVIDER.value -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_divider_item, parent, false) as ViewGroup
                DividerViewHolder(view)
            }

            else -> throw IllegalArgumentException("Unknown type=${viewType}")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Switching on the holder's own view type keeps each cast below matched to the holder
        // class created for that type.
        when (holder.itemViewType) {

            CustomMenuItem.ItemType.TITLE.value -> {
                with (holder as TitleViewHolder) {
                    title.setText(itemList[position].title)
                }

                with(holder.itemView) {
                    // The listener is replaced on every bind, so a recycled row reports the item
                    // it currently shows.
                    setOnClickListener { itemClickListener(itemList[position]) }
                }
            }

            CustomMenuItem.ItemType.TEXT.value -> {
                with(holder as TextViewHolder) {
                    text.setText(itemList[position].title)
                }

                with(holder.itemView) {
                    setOnClickListener { itemClickListener(itemList[position]) }
                }
            }

            CustomMenuItem.ItemType.BUTTON.value -> {
                with(holder as ButtonViewHolder) {
                    title.setText(itemList[position].title)
                    // A null icon becomes resource id 0, which leaves the ImageView without an
                    // image.
                    icon.setImageResource(itemList[position].icon ?: 0)
                }

                with(holder.itemView) {
                    setOnClickListener { itemClickListener(itemList[position]) }
                }
            }

            // Divider rows have no content or listener to set, and this branch keeps them out of
            // the throwing else.
            CustomMenuItem.ItemType.DIVIDER.value -> {}

            else ->
                throw IllegalArgumentException("Unknown type=${holder.itemViewType}")
        }
    }
}
