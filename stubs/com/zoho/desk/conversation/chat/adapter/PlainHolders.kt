// Stand-in for the Zoho desk conversation SDK's placeholder row holders (not served by any registry).
package com.zoho.desk.conversation.chat.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DefaultAdapterItemHolder(view: View) : RecyclerView.ViewHolder(view)
class DummyHolder(view: View) : RecyclerView.ViewHolder(view)
class DummyViewHolder(view: View) : RecyclerView.ViewHolder(view)
