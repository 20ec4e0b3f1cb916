/*
 * Looks up back, img_photo and btn_photo in the given view, stores img_photo on the activity and
 * routes all three clicks through debouncing listeners to onClick; unbind undoes this once.
 */
package com.lanvalor.cargologisticsltmsdriver.Authen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.cargologisticsltmsdriver.R;

/**
 * Binds img_photo and sends back, img_photo and btn_photo clicks to PhotoUploadActivity.onClick.
 * ButterKnife uses it for the four photo screens, which have no binding of their own.
 */
public class PhotoUploadActivity_ViewBinding implements Unbinder {
  private PhotoUploadActivity target;

  private View backView;
  private View imgPhotoView;
  private View btnPhotoView;

  @UiThread
  public PhotoUploadActivity_ViewBinding(PhotoUploadActivity target) {
    // Binds against the decor view, so setContentView must run first, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoUploadActivity_ViewBinding(final PhotoUploadActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the text names what needed the view in the error
    // message.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'img_photo' and method 'onClick'");
    // Fails if the view found under img_photo is not an ImageView.
    target.img_photo = Utils.castView(view, R.id.img_photo, "field 'img_photo'", ImageView.class);
    imgPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo, "method 'onClick'");
    btnPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoUploadActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_photo = null;

    // Removing the listeners drops their references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;
  }
}
