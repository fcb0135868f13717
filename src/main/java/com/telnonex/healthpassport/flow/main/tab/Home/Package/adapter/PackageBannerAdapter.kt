/*
 * Supplies a ViewPager with one banner page per package in items: each page is inflated from
 * item_package_banner, filled with the title, description and a Glide-loaded image, and added to
 * the pager's container. The inflated page is returned as its own key, and isViewFromObject and
 * destroyItem rely on that. Tapping a page opens PackageDetailActivity with that package.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package.adapter

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.flow.main.tab.Home.Package.detail.PackageDetailActivity
import com.telnonex.healthpassport.flow.main.tab.Home.Package.model.PackageListItems
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class PackageBannerAdapter(val context: Context) : PagerAdapter() {
    var items = ArrayList<PackageListItems>()

    /**
     * True only for the exact object instantiateItem returned, because that method hands back the
     * page view itself as the key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Builds a new page on every call, with no reuse of old pages. Inflating with attachToRoot
     * false and then calling addView below leaves the pager in charge of attaching the page.
     */
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout =
            inflater.inflate(R.layout.item_package_banner, collection, false) as ViewGroup
        var holder = ViewHolder()
        holder!!.txtDes = layout.findViewById(R.id.txtDes) as TextView
        holder!!.txtTitle = layout.findViewById(R.id.txtTitle) as TextView
        holder!!.imgPackageBanner = layout.findViewById(R.id.imgPackageBanner) as ImageView
        holder!!.viewItem = layout.findViewById(R.id.viewItem) as View
        layout.tag = holder
        holder!!.txtTitle?.text = items[position].title
        holder!!.txtDes?.text = items[position].desc
        // The item's image must be non-null, or the !! throws. The loading drawable shows while
        // the image is fetched and when the load fails, and RoundedCorners(1) rounds the
        // center-cropped image by a one-pixel radius.
        Glide.with(context)
            .load(items[position].image!!.imageURL)
            .transforms(
                CenterCrop(),
                RoundedCorners(1)
            )
            .placeholder(R.drawable.ic_default_loading)
            .error(R.drawable.ic_default_loading)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder!!.imgPackageBanner!!)

        collection.addView(layout)

        // The listener keeps the position of this page. The cast to Parcelable fails at tap time
        // if PackageListItems is not Parcelable.
        holder?.viewItem?.setOnClickListener {
            Log.d("====>TAG", items[position].title)

            context.startActivity(
                Intent(
                    context,
                    PackageDetailActivity::class.java
                ).putExtra("javaClass", items[position] as Parcelable)
            )
        }
        return layout
    }


    /**
     * Removes the same view that instantiateItem added and returned as the key.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    class ViewHolder {
        internal var imgPackageBanner: ImageView? = null
        internal var txtTitle: TextView? = null
        internal var txtDes: TextView? = null
        internal var viewItem: View? = null
    }


}
