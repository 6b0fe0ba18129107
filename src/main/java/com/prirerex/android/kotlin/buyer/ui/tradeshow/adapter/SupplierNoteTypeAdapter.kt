/*
 * Shows a list of picture strings followed by one trailing add tile, and reports add, view and
 * delete taps through optional callbacks. getItemViewType marks the slot after the last picture as
 * ITEM_ADD, and onCreateViewHolder inflates the matching layout. The adapter only reads data, so
 * any edit to the list must be followed by a notify call from its owner.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.buyer.R
import com.makeramen.roundedimageview.RoundedImageView

class SupplierNoteTypeAdapter(
    private val context: Context,
    val data: MutableList<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each callback stays null until its setter runs, and the safe call at invocation makes
     * earlier taps do nothing.
     */
    private var mOnItemAddClick: ((position: Int) -> Unit)? = null

    private var mOnItemDeleteClick: ((position: Int, file: String) -> Unit)? = null

    private var mOnItemLookClick: ((position: Int) -> Unit)? = null


    companion object {
        private const val ITEM_VIEW = 0x01
        private const val ITEM_ADD = 0x02
    }

    fun setOnItemAddClick(mOnItemAddClick: (position: Int) -> Unit) {
        this.mOnItemAddClick = mOnItemAddClick
    }

    fun setOnItemDeleteClick(onItemDeleteClick: (position: Int, file: String) -> Unit) {
        this.mOnItemDeleteClick = onItemDeleteClick
    }

    fun setOnItemLookClick(mOnItemLookClick: (position: Int) -> Unit) {
        this.mOnItemLookClick = mOnItemLookClick
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_ADD) {
            val itemOne = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_supplier_note_add, parent, false)
            AddViewHolder(itemOne)
        } else {
            val itemTwo = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_supplier_note, parent, false)
            ViewHolder(itemTwo)
        }
    }


    /**
     * Listeners are set again on every bind and read bindingAdapterPosition when tapped, so they
     * report the holder's current position rather than the bound one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddViewHolder) {
            holder.imageFl.setOnClickListener {
                mOnItemAddClick?.invoke(holder.bindingAdapterPosition)
            }
            // The add button is hidden once ten pictures are shown
            if (position > 9) {
                holder.imageFl.gone()
            } else {
                holder.imageFl.visible()
            }

        } else {
            // Any holder that is not AddViewHolder was created as ViewHolder. Glide uses the
            // constructor Context, while inflation uses the parent's.
            Glide.with(context)
                .load(data[position])
                .into((holder as ViewHolder).imageView)
            holder.imageView.setOnClickListener {
                mOnItemLookClick?.invoke(holder.bindingAdapterPosition)
            }
            holder.imageViewDel.visible()
            holder.imageViewDel.setOnClickListener {
                // The position and the file are both read at click time.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) mOnItemDeleteClick?.invoke(pos, data[pos])
            }
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the add tile, so an empty list still gives a count of 1.
        return data.size + 1
    }


    override fun getItemViewType(position: Int): Int {
        // With 3 pictures, positions 0 to 2 are ITEM_VIEW and 3 is ITEM_ADD.
        return if (position > (data.size - 1)) {
            ITEM_ADD
        } else {
            ITEM_VIEW
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: RoundedImageView = itemView.findViewById(R.id.imageIvPic)
        val imageViewDel: ImageView = itemView.findViewById(R.id.imageIvDel)
    }

    inner class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageFl: ConstraintLayout = itemView.findViewById(R.id.imageFl)
    }


}
