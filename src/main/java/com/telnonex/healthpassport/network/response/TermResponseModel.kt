/*
 * Describes a term record whose fields Gson fills from JSON. Equality, hashing and the string form
 * are written by hand and cover all four fields.
 */
package com.telnonex.healthpassport.network.response

import com.google.gson.annotations.SerializedName

class TermResponseModel : BaseResponseModel() {
    @SerializedName("id")
    private var id: String = ""

    @SerializedName("type")
    private var type: String = ""

    @SerializedName("title")
    private var title: TermDetailResponseModel = TermDetailResponseModel()

    @SerializedName("text")
    val text: TermDetailResponseModel = TermDetailResponseModel()
    /**
     * Two instances are equal when id, type, title and text all match; title and text are compared
     * by data-class equality.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is TermResponseModel -> id == other.id &&
                    type == other.type &&
                    title == other.title &&
                    text == other.text
            else ->  false
        }
    }

    /**
     * Uses the 31-multiplier pattern over the same four fields that equals compares, so equal
     * objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "TermResponseModel(id=$id, type=$type, title=$title, text=$text)"
    }
}
