/*
 * Glide listener that puts a loaded drawable on its target itself with a one-second cross-fade and
 * leaves failed loads to Glide.
 */
package com.telnonex.healthpassport.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition

class MyImageRequestListener(callback: Callback) : RequestListener<Drawable> {
  override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
    target?.onResourceReady(resource!!, DrawableCrossFadeTransition(1000, isFirstResource))
    // Returning true tells Glide the target is already handled, so Glide does not set the resource
    // again.
    return true
  }

  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
    return false
  }

  interface Callback
}
