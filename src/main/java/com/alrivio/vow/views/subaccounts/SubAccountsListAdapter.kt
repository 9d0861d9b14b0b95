/*
 * Binds a fixed list of sub-accounts to rows that show a name and an expiry text. Row taps and
 * share-icon taps go to the two callbacks supplied by the caller. The adapter never changes the
 * list, so new data requires a new adapter.
 */
package com.alrivio.vow.views.subaccounts

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrivio.vow.R
import com.alrivio.vow.prefs.entities.SubAccountEntity
import com.alrivio.vow.utils.DateUtils

class SubAccountsListAdapter(
    private val context: Context,
    private val items: List<SubAccountEntity>,
    private val openListener: (SubAccountEntity) -> Unit,
    private val shareListener: (SubAccountEntity) -> Unit
) : RecyclerView.Adapter<SubAccountsListAdapter.ViewHolder>() {

    /**
     * Looks up the two text views once per holder, so binding does not search for them again.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val nameTextView = view.findViewById<TextView>(R.id.user_text_view)
        val expireTextView = view.findViewById<TextView>(R.id.expire_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubAccountsListAdapter.ViewHolder {
        val view = View.inflate(parent.context, R.layout.subaccout_list_item, null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SubAccountsListAdapter.ViewHolder, position: Int) {
        holder.nameTextView.text = items[position].name

        // A null expiry clears the text. A past date shows the expired label. Otherwise the time
        // left is split into days and hours: (0, 0) uses a label with no number, (0, 5) uses the
        // hours label, (3, 0) uses the days label, and (3, 5) fills in both numbers.
        items[position].expiresAt?.let { date ->
            holder.expireTextView.text = if (DateUtils.isExpired(date)) {
                context.getString(R.string.Label_AccountExpired)
            } else {
                val (days, hours) = DateUtils.toDaysHours(date)
                if (days == 0 && hours == 0) {
                    context.getString(R.string.Label_AccountExpiryHour)
                } else if (days == 0) {
                    String.format(context.getString(R.string.Label_AccountExpiry), hours)
                } else if (hours == 0) {
                    String.format(context.getString(R.string.Label_AccountExpiryDays), days)
                } else {
                    String.format(
                        context.getString(R.string.Label_AccountExpiryDaysHours),
                        days,
                        hours
                    )
                }
            }
        } ?: let {
            // Needed because holders are reused, and without this a row with no expiry would keep
            // the text of an earlier row.
            holder.expireTextView.text = ""
        }

        // Set again on every bind, so the listener uses the position this holder was last bound
        // to.
        holder.view.setOnClickListener {
            openListener.invoke(items[position])
        }
        // Looked up on every bind, since the holder does not keep the share icon.
        holder.view.findViewById<ImageView>(R.id.share_image_view).setOnClickListener {
            shareListener.invoke(items[position])
        }
    }
}
