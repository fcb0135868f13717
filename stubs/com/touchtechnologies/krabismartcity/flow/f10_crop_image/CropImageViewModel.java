// Stand-in for the CropImageViewModel of another app that the crop screen imports: a ViewModel
// whose errorModel carries errors to the screen.
package com.touchtechnologies.krabismartcity.flow.f10_crop_image;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CropImageViewModel extends ViewModel {
    public final MutableLiveData<Object> errorModel = new MutableLiveData<>();
}
