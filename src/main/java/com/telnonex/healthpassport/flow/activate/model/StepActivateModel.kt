package com.telnonex.healthpassport.flow.activate.model

/**
 * One page of the activation tutorial, shown by item_step_activate: a title and its step number,
 * a subtitle, a description and a drawable, drawn small when isImageSmallSize is true.
 */
data class StepActivateModel(
    val title: String,
    val subTitle: String,
    val desc: String,
    val index: String,
    val imageId: Int,
    val isImageSmallSize: Boolean
)
