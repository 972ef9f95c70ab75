/*
 * Shows the values of one configurable product option as rows whose look depends on the type
 * string given to the adapter: "text" gives text chips, "color" gives tinted swatches, and
 * anything else gives image tiles. getItemViewType turns that single string into a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the value to that
 * holder's bind. Rows are read from the constructor's listItem. Each bind styles the row from the
 * value's valid and selected flags and reports taps through onClickItem with the value and its
 * position.
 */
package com.kr.aldawaa.screen.products_details.configurable

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.ItemColorConfigProductBinding
import com.kr.aldawaa.databinding.ItemImageConfigProductBinding
import com.kr.aldawaa.databinding.ItemTextConfigProductBinding
import com.kr.aldawaa.models.ProductDetailsResponseModelBase
import com.kr.aldawaa.util.LogInConsole

class ConfigurableOptionsAdapter(
    val type: String,
    val listItem: List<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value>,
    val onClickItem: (ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value?, Int) -> Unit
) :
    ListAdapter<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value, RecyclerView.ViewHolder>(
        DiffCallback
    ) {

    /**
     * Both the count and the bound values come from listItem, so the list held by ListAdapter
     * itself is not read here.
     */
    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Type 1 inflates the text layout, 2 the colour layout, and any other value the image
        // layout.
        return when (viewType) {
            1 -> {

                TextViewHolder(
                    DataBindingUtil.inflate<ItemTextConfigProductBinding>(
                        LayoutInflater.from(
                            parent.context
                        ), R.layout.item_text_config_product, parent, false
                    )
                )
            }

            2 -> {
                ColorViewHolder(
                    DataBindingUtil.inflate<ItemColorConfigProductBinding>(
                        LayoutInflater.from(
                            parent.context
                        ), R.layout.item_color_config_product, parent, false
                    )
                )
            }


            else -> {
                ImageViewHolder(
                    DataBindingUtil.inflate<ItemImageConfigProductBinding>(
                        LayoutInflater.from(
                            parent.context
                        ), R.layout.item_image_config_product, parent, false
                    )
                )
            }
        }
    }

    /**
     * The result depends only on type, so every position gets the same view type; for example,
     * "size" matches neither branch and yields 3, the image row.
     */
    override fun getItemViewType(position: Int): Int {

        return when {
            type == "text" -> {
                1
            }
            type == "color" -> {
                2
            }
            else -> {
                3
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position is always below listItem.size because getItemCount returns that size.
        val item = listItem[position]

        LogInConsole("adapter_child", "onBindViewHolder $holder")
        when (holder) {
            is TextViewHolder -> {
                holder.bind(item)
            }

            is ColorViewHolder -> {
                holder.bind(item)
            }
            is ImageViewHolder -> {
                holder.bind(item)
            }


        }
    }


    companion object DiffCallback :
        DiffUtil.ItemCallback<ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value>() {
        override fun areItemsTheSame(
            oldItem: ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value,
            newItem: ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value
        ): Boolean {
            // Identity comparison: an equal value taken from a fresh list still counts as a
            // different item.
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value,
            newItem: ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value
        ): Boolean {
            return oldItem == newItem
        }
    }


    inner class TextViewHolder(var binding: ItemTextConfigProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the inflated layout so the original colour can be restored when a row
         * that was greyed out is reused for a valid value.
         */
        private val defaultTextColor = binding.value.textColors
        fun bind(item: ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value) {

            LogInConsole("adapter_child", "TextViewHolder")
            binding.data = item

            LogInConsole("adapter_child", "check " + item.valid + " , " + item)


            LogInConsole(
                "adapter_child",
                "item value " + item.valueLabel + " -- " + item.valid + " --- " + item + " "
            )

            // Reset first because holders are reused; otherwise a grey colour left by an earlier
            // invalid value would stay.
            binding.value.setTextColor(defaultTextColor)
            // Branch order matters: the yellow background needs both flags, an invalid value is
            // greyed even if selected, and valid=true with selected=false falls through to plain
            // grey.
            when {
                item.valid && item.selected -> {
                    binding.value.background =
                        binding.root.context.getDrawable(R.drawable.bg_yellow_text_config)
                    LogInConsole("adapter_child", "selected")

                }
                !item.valid -> {
                    LogInConsole("adapter_child", "!valid")
                    binding.value.background =
                        binding.root.context.getDrawable(R.drawable.bg_grey_text_config)
                    binding.value.setTextColor(
                        binding.root.context.getColor(
                            R.color.gray_pin_border
                        )
                    )

                    // Alpha 128 of 255 fades the background to half; it is set after the grey
                    // drawable is assigned so that it applies to that drawable.
                    binding.value.background.alpha = 128
                }

                else -> {
                    binding.value.background =
                        binding.root.context.getDrawable(R.drawable.bg_grey_text_config)
                }
            }

            // A new listener is attached on each bind, and adapterPosition is read when the tap
            // happens, so it gives the row's position at that moment.
            binding.value.setOnClickListener {
                LogInConsole(
                    "adapter_child",
                    "value clicked , its Posios is $adapterPosition"
                )
                onClickItem.invoke(item, adapterPosition)
            }

        }
    }

    inner class ColorViewHolder(var binding: ItemColorConfigProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value) {

            binding.data = item
            // valueSwatch must be a string Color.parseColor accepts, such as "#FF0000"; otherwise
            // parseColor throws IllegalArgumentException while binding.
            binding.value.background.setTint(Color.parseColor(item.valueSwatch))
            binding.value.setOnClickListener {

                onClickItem.invoke(item, adapterPosition)
            }

        }
    }

    inner class ImageViewHolder(var binding: ItemImageConfigProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductDetailsResponseModelBase.ExtensionAttributes.ConfigurableProductOption.Value) {

            binding.data = item
            // Light grey is set before the checks so a reused tile drops any earlier yellow or
            // faded state.
            binding.background.background=binding.root.context.getDrawable(R.drawable.bg_light_grey_6dp)
            when {
                item.valid && item.selected -> {
                    binding.background.background=binding.root.context.getDrawable(R.drawable.bg_yellow_6dp)

                }
                !item.valid -> {
                    // An invalid value keeps the light grey tile at half opacity; a valid,
                    // unselected one keeps it fully opaque.
                    binding.background.background.alpha = 128
                }

            }
            binding.background.setOnClickListener {

                // Taps on the tile report the value and its position at the time of the tap.
                onClickItem.invoke(item, adapterPosition)
            }

        }
    }
}
