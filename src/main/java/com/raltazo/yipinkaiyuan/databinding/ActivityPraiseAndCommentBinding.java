/*
 * Exposes the views of the activity_praise_and_comment layout, an included header binding, a
 * MagicIndicator and a ViewPager2, and creates or attaches the layout through the data binding
 * runtime. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * component overloads. Those call inflateInternal or the base bind with the
 * activity_praise_and_comment id. The protected constructor sets each final field once for the
 * concrete subclass.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raltazo.yipinkaiyuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPraiseAndCommentBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, reached as an object rather than a plain view.
   */
  @NonNull
  public final ItemHeadAcBinding incll;

  @NonNull
  public final MagicIndicator praComIndicator;

  @NonNull
  public final ViewPager2 vp2PraCom;

  /**
   * The subclass passes the views after locating them; _localFieldCount is how many observed
   * fields it tracks.
   */
  protected ActivityPraiseAndCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemHeadAcBinding incll, MagicIndicator praComIndicator,
      ViewPager2 vp2PraCom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incll = incll;
    this.praComIndicator = praComIndicator;
    this.vp2PraCom = vp2PraCom;
  }

  /**
   * attachToRoot chooses whether the new root is added to the parent; when false the parent still
   * shapes its layout parameters.
   */
  @NonNull
  public static ActivityPraiseAndCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_praise_and_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPraiseAndCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPraiseAndCommentBinding>inflateInternal(inflater, R.layout.activity_praise_and_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityPraiseAndCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_praise_and_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPraiseAndCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPraiseAndCommentBinding>inflateInternal(inflater, R.layout.activity_praise_and_comment, null, false, component);
  }

  public static ActivityPraiseAndCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPraiseAndCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime resolves the binding for this layout id over an existing view, and the cast
    // assumes the result is this type's subclass.
    return (ActivityPraiseAndCommentBinding)bind(component, view, R.layout.activity_praise_and_comment);
  }
}
