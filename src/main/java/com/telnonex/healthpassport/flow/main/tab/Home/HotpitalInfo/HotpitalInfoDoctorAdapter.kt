/*
 * Lists doctors in a RecyclerView as clickable rows, each showing a name, title, specialty and a
 * circular avatar, followed by one trailing footer row that reuses the loading layout.
 * `getItemCount` and `getItemViewType` agree on this layout: with 3 doctors there are 4 rows,
 * positions 0–2 are doctor rows (type 0) and position 3 is the footer (type 1).
 * `onCreateViewHolder` picks the holder from that type. Row clicks hand the doctor to the
 * `onClick` lambda.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.databinding.ItemHotpitaiinfoDoctorListBinding
import com.telnonex.healthpassport.databinding.LoadingLayoutBinding
import com.telnonex.healthpassport.flow.main.tab.Home.HotpitalInfo.model.DoctorsListItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class HotpitalInfoDoctorAdapter (val onClick:(DoctorsListItem)->Unit ,val context: Context,var doctorsList : ArrayList<DoctorsListItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val VIEW_TYPE_LOADING = 1

    // One extra row is reserved for the trailing loading footer
    override fun getItemCount(): Int {
        // A null or empty list shows nothing at all, not even the footer.
        return if (doctorsList == null || doctorsList!!.size == 0) {
            0
        } else {
            doctorsList!!.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 always gets the doctor row type, since the count is never 1.
        if (position == 0){

        }else if (position == itemCount - 1) {
            return VIEW_TYPE_LOADING
        }

        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {

                holder.DoctorListItemBinding.viewBackground.setOnClickListener{
                    // The click uses the position captured when this row was bound.
                    onClick.invoke(doctorsList!![position])
                }

                // Missing name, profession or specialty values are shown as "-".
                holder.DoctorListItemBinding.txtNameDoctor.text = (doctorsList!![position].name ?: "-" )
                holder.DoctorListItemBinding.txtTitle.text = (doctorsList!![position].professions ?: "-" )
                holder.DoctorListItemBinding.txtSpecialty.text = (doctorsList!![position]?.specialties ?: "-" )

                Glide.with(context)
                        .load(doctorsList!![position]?.avatar)
                        .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.img_profile_default))
                        .into(holder.DoctorListItemBinding.imgProfile)

                holder.DoctorListItemBinding.executePendingBindings()
            }
            is LoadingViewHolder -> {
                // The footer hides its progress text, leaving only the rest of the loading layout
                // visible.
                holder.loadingLayoutBinding.progressText.visibility = View.GONE
                holder.loadingLayoutBinding.executePendingBindings()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 0 is built as the loading footer.
        return if (viewType == 0) {
            val itemBinding: ItemHotpitaiinfoDoctorListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_hotpitaiinfo_doctor_list, parent, false)
            ViewHolder(itemBinding)
        } else {
            val itemBinding: LoadingLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.loading_layout, parent, false)
            LoadingViewHolder(itemBinding)
        }
    }

    inner class ViewHolder(binding: ItemHotpitaiinfoDoctorListBinding) : RecyclerView.ViewHolder(binding.root) {
        val DoctorListItemBinding: ItemHotpitaiinfoDoctorListBinding

        init {
            // `DataBindingUtil.bind` returns the binding already attached to the inflated root,
            // cast here to the row's binding type.
            this.DoctorListItemBinding = DataBindingUtil.bind<ViewDataBinding>(itemView) as ItemHotpitaiinfoDoctorListBinding
        }
    }

    inner class LoadingViewHolder(binding: LoadingLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val loadingLayoutBinding: LoadingLayoutBinding

        init {
            this.loadingLayoutBinding = DataBindingUtil.bind<ViewDataBinding>(itemView) as LoadingLayoutBinding
        }
    }

}
