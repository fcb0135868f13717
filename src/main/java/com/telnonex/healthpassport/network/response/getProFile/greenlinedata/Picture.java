/*
 * Maps the JSON filetype and file keys into two private strings. Code can read them only through
 * toString, which prints a null field as null.
 */
package com.telnonex.healthpassport.network.response.getProFile.greenlinedata;

import com.google.gson.annotations.SerializedName;

public class Picture {

    @SerializedName("filetype")
    private String filetype;

    @SerializedName("file")
    private String file;

    @Override
    public String toString() {
        return "Picture{" +
                        "filetype = '" + filetype + '\'' + 
                        ",file = '" + file + '\'' + 
                        "}";
    }
}
