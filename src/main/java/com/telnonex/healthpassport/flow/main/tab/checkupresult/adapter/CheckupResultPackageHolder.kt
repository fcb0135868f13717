/*
 * Plain holder that only keeps the inflated row view.
 */
package com.telnonex.healthpassport.flow.main.tab.checkupresult.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CheckupResultPackageHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
