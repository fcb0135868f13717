package com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.menu_examinationresult;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.telnonex.healthpassport.flow.main.tab.Home.healthassessment.WaveDrawable;

/**
 * A WaveDrawable made empty and given its image afterwards, by setImageWaveDrawable.
 */
public class ImageAnimationDrawable extends WaveDrawable {
    public void setImageWaveDrawable(Context context, @DrawableRes int imageRes) {
        setImage(context, imageRes);
    }
}
