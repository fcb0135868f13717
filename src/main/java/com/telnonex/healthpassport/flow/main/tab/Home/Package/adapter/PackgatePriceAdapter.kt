/*
 * Feeds a list or grid of packages, showing each one's title, description, price in baht, expiry
 * date and a Glide-loaded image. getView reuses recycled rows through a ViewHolder kept in the
 * view's tag. It formats the expiry date from the item's durationto in the language stored in the
 * "pref_lang" preferences, adding 543 to the year for any language but English. setData swaps in a
 * new list and redraws, and tapping a row opens PackageDetailActivity with that package.
 */
package com.telnonex.healthpassport.flow.main.tab.Home.Package.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.telnonex.healthpassport.R
import com.telnonex.healthpassport.extra.string
import com.telnonex.healthpassport.flow.main.tab.Home.Package.detail.PackageDetailActivity
import com.telnonex.healthpassport.flow.main.tab.Home.Package.model.PackageListItems
import com.telnonex.healthpassport.language.Label
import com.telnonex.healthpassport.util.Contextor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PackgatePriceAdapter(val context: Context) : BaseAdapter() {

    var items = ArrayList<PackageListItems>()

    override fun getItem(p0: Int): Any = items[p0]

    override fun getItemId(p0: Int): Long = p0.toLong()

    override fun getCount(): Int = items.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val PACKAGESMAIN_LABEL_EXPIRES = Label.PACKAGESMAIN_LABEL_EXPIRES

        // A null convertView means a new row, so its views are looked up once and kept in a
        // ViewHolder in the tag. A recycled row reuses that holder without another lookup.
        var viewController = convertView
        var holder: ViewHolder? = null
        if (viewController === null) {
            val inflater: LayoutInflater? =
                context?.let { LayoutInflater.from(it) }
            viewController =
                inflater?.inflate(R.layout.package_price_item, parent, false)
            holder = ViewHolder()
            holder?.title = viewController!!.findViewById(R.id.txtTitle) as TextView
            holder?.txtDesc = viewController!!.findViewById(R.id.txtDesc) as TextView
            holder?.txtPrice = viewController!!.findViewById(R.id.txtPrice) as TextView
            holder?.txtDateExpire = viewController!!.findViewById(R.id.txtExpire) as TextView
            holder?.imgPackage = viewController!!.findViewById(R.id.imgPackage) as ImageView
            holder?.viewItem = viewController!!.findViewById(R.id.viewItem) as View
            viewController?.tag = holder
        } else {
            holder = viewController?.tag as ViewHolder
        }
        holder?.title?.text = items[position].title
        holder?.txtDesc?.text = items[position].desc
        // Groups thousands in the default locale, so a price of 12500 shows as "12,500 ฿".
        holder?.txtPrice?.text = "${String.format("%,d", items[position].price)} ฿"
        val format = SimpleDateFormat("yyyy-MM-dd")
        val sharedPreference = Contextor.mContext!!.getSharedPreferences(
            "pref_lang",
            Context.MODE_PRIVATE
        )
        var locale = sharedPreference!!.getString("lang", "") ?: ""
        val myLocale = Locale(locale)
        val format2 = SimpleDateFormat("dd MMMM yyyy", myLocale)

        // durationto must be in yyyy-MM-dd form; parse throws on text it cannot read from the
        // start.
        var currentDate: String = format2.format(format.parse(items[position].durationto))

        val mainDate: Date  = SimpleDateFormat("yyyy-MM-dd").parse(items[position].durationto)
        val cal = Calendar.getInstance()

        // Working on a Calendar shifts only the year, so a year of 2000 shows as 2543 while the
        // day and month stay the same.
        cal.time = mainDate
        // Buddhist Era year, shown for languages other than English
        cal.add(Calendar.YEAR, 543)

        var mainDate543 = Date(cal.getTimeInMillis())

        val sharedPreference2 = Contextor.mContext!!.getSharedPreferences(
            "pref_lang",
            Context.MODE_PRIVATE
        )
        // Reads the same preferences file and key as above, so lang equals locale. Only the exact
        // value "en" shows the unshifted year.
        val lang = sharedPreference2.getString("lang", "") ?: ""
        if (lang == "en"){
            holder?.txtDateExpire?.text = "${string(PACKAGESMAIN_LABEL_EXPIRES)} : $currentDate"
        } else {
            holder?.txtDateExpire?.text = "${string(PACKAGESMAIN_LABEL_EXPIRES)} : ${format2.format(mainDate543)}"
        }




        // The item's image must be non-null, or the !! throws. The loading drawable shows while
        // the image is fetched and when the load fails.
        Glide.with(context)
            .load(items[position].image!!.imageURL)
            .placeholder(R.drawable.ic_default_loading)
            .error(R.drawable.ic_default_loading)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder!!.imgPackage!!)

        // Each bind sets a new listener, so a recycled row opens the package now at this position,
        // passed under the "javaClass" extra.
        holder?.viewItem?.setOnClickListener {
            Log.d("====>TAG", items[position].title)
            context.startActivity(
                Intent(
                    context,
                    PackageDetailActivity::class.java
                ).putExtra("javaClass", items[position])
            )
        }

        return viewController!!
    }

    /**
     * Keeps the caller's list itself rather than a copy. notifyDataSetChanged makes the list view
     * ask for its rows again.
     */
    fun setData(items: ArrayList<PackageListItems>) {
        this.items = items
        this.notifyDataSetChanged()
    }

    /**
     * Filled once per inflated row and stored in that row's tag.
     */
    class ViewHolder {
        internal var title: TextView? = null
        internal var txtDesc: TextView? = null
        internal var txtPrice: TextView? = null
        internal var txtDateExpire: TextView? = null
        internal var imgPackage: ImageView? = null
        internal var viewItem: View? = null
    }

}
