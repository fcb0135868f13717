/*
 * Shows doctor search results in a RecyclerView, followed by one loading footer row whose progress
 * text follows showLoader. Row counting and view types work as in the hospital adapter: the last
 * position is VIEW_TYPE_LOADING and every other position is a doctor row. Each doctor row gets
 * localized field titles from string(Label...), the name, joined specialty and expertise text, a
 * default image from imageDefault, and a profile photo loaded with Glide that hides the default
 * image once it arrives. Tapping a row passes that result to onClick.
 */
package com.telnonex.healthpassport.flow.searchdoctor.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.LoadingLayoutBinding
import com.telnonex.healthpassport.databinding.SearchDoctorListItemBinding
import com.telnonex.healthpassport.extra.setTextCheckNull
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.searchdoctor.model.ItemSearchDoctorResult
import com.telnonex.healthpassport.language.Label
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class SearchDoctorListAdapter(private val imageDefault: Int, var searchDoctorList: ArrayList<ItemSearchDoctorResult>?, private val onClick: (item : ItemSearchDoctorResult) -> Unit)  :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * This is read only when the footer row is bound.
     */
    var showLoader: Boolean = false
    val VIEW_TYPE_LOADING = 1


    override fun getItemCount(): Int {
        // one extra row for the loading footer
        return if (searchDoctorList == null || searchDoctorList?.size == 0) {
            0
        } else {
            searchDoctorList?.size!! + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the final position, which equals the list size, is the footer.
        return if (position == 0) {
            0
        } else if (position == itemCount -1) {
            VIEW_TYPE_LOADING
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ViewHolder-> {
                // This sets the layout's binding variable, while the fields below are written
                // straight onto the views.
                holder.searchDoctorListItemBinding.searchDoctorResult = searchDoctorList!![position]
                holder.searchDoctorListItemBinding.titleSpecialty.text = string(Label.DOCTORLIST_ITEM_SPECIALTY)
                holder.searchDoctorListItemBinding.titleSubSpecialty.text = string(Label.DOCTORLIST_ITEM_SUBSPECIALTY)
                holder.searchDoctorListItemBinding.titleHospital.text = string(Label.DOCTORLIST_ITEM_HOSPITAL)
                holder.searchDoctorListItemBinding.view.setOnClickListener {
                    // The position is captured at bind time, but searchDoctorList is read when the
                    // click happens.
                    onClick(searchDoctorList!![position])
                }

                // The default image is set on every bind, but its visibility changes only in the
                // Glide listener below.
                holder.searchDoctorListItemBinding.imgDoctorDef.setImageResource(imageDefault)

                // A null expertise list shows as empty text. Otherwise joinToString uses its
                // default ", " separator, so entries A and B give "A, B".
                if (searchDoctorList!![position].expertise != null) {
                    setTextCheckNull(holder.searchDoctorListItemBinding.txtExpertise,
                            searchDoctorList!![position].expertise!!.joinToString())
                } else {
                    setTextCheckNull(holder.searchDoctorListItemBinding.txtExpertise,"")
                }

                // Specialty follows the same rule: null becomes empty text, and entries are joined
                // with ", ".
                holder.searchDoctorListItemBinding.textSpecialty.text = if (searchDoctorList!![position].specialty != null) {
                    searchDoctorList!![position].specialty!!.joinToString()
                } else {
                    ""
                }

                // A null name and an empty name both end up as an empty string.
                val fullName = if (searchDoctorList!![position].fullName.isNullOrEmpty() == true) {
                    ""
                } else {
                    searchDoctorList!![position].fullName.toString()
                }
                holder.searchDoctorListItemBinding.txtName.text = fullName

                // On failure the listener shows the default image and returns false, so Glide
                // still runs its own failure handling on the target.
                Glide.with(holder.searchDoctorListItemBinding.imgDoctor).asBitmap().listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(p0: GlideException?, p1: Any?, p2: Target<Bitmap>?, p3: Boolean): Boolean {
                        holder.searchDoctorListItemBinding.imgDoctorDef.visibility = View.VISIBLE
                        return false
                    }

                    // Returning true stops Glide from setting the bitmap itself, so the bitmap is
                    // set here by hand and the default image is hidden.
                    override fun onResourceReady(p0: Bitmap?, p1: Any?, p2: Target<Bitmap>?, p3: DataSource?, p4: Boolean): Boolean {
                        holder.searchDoctorListItemBinding.imgDoctorDef.visibility = View.GONE
                        holder.searchDoctorListItemBinding.imgDoctor.setImageBitmap(p0)
                        return true
                    }

                }).load(searchDoctorList!![position].profileImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .into(holder.searchDoctorListItemBinding.imgDoctor)

                holder.searchDoctorListItemBinding.executePendingBindings()
            }

            is LoadingViewHolder -> {
                // GONE, unlike INVISIBLE, also frees the layout space the progress text took.
                if (showLoader) {
                    holder.loadingLayoutBinding.progressText.visibility = View.VISIBLE
                } else {
                    holder.loadingLayoutBinding.progressText.visibility = View.GONE
                }

                holder.loadingLayoutBinding.executePendingBindings()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 inflates the doctor row; every other type gets the loading layout.
        when(viewType) {
            0 -> {
                val binding  = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                        R.layout.search_doctor_list_item, parent, false) as SearchDoctorListItemBinding

                return ViewHolder(binding)
            }

            else -> {
                val binding  = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                        R.layout.loading_layout, parent, false) as LoadingLayoutBinding

                return LoadingViewHolder(binding)
            }
        }

    }


    inner class ViewHolder(binding: SearchDoctorListItemBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast assumes itemView was inflated from search_doctor_list_item.
         */
        val searchDoctorListItemBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as SearchDoctorListItemBinding
    }

    inner class LoadingViewHolder(binding: LoadingLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast assumes itemView was inflated from loading_layout.
         */
        val loadingLayoutBinding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as LoadingLayoutBinding
    }

}
