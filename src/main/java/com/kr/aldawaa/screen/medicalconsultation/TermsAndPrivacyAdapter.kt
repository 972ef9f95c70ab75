package com.kr.aldawaa.screen.medicalconsultation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ItemTermsAndPrivacyBinding
import com.kr.aldawaa.models.TermsAndPrivacyModel

/**
 * The terms and privacy rows of the consultation terms dialog. Each bound row reports its position,
 * so the dialog can switch its header between the terms and the privacy title.
 */
class TermsAndPrivacyAdapter(private val onPositionShown: (Int) -> Unit) :
    RecyclerView.Adapter<TermsAndPrivacyAdapter.ViewHolder>() {

    private var list: List<TermsAndPrivacyModel> = listOf()

    fun updateDate(newList: List<TermsAndPrivacyModel>) {
        list = newList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<ItemTermsAndPrivacyBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_terms_and_privacy, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Only the row that opens a section has a title; the others leave it empty.
        holder.binding.title.text = item.title
        holder.binding.title.visibility = if (item.title.isEmpty()) View.GONE else View.VISIBLE
        holder.binding.subTitle.text = item.subTitle
        holder.binding.subTitle.visibility = if (item.subTitle.isEmpty()) View.GONE else View.VISIBLE
        holder.binding.description.text = item.description
        onPositionShown(position)
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: ItemTermsAndPrivacyBinding) : RecyclerView.ViewHolder(binding.root)
}
