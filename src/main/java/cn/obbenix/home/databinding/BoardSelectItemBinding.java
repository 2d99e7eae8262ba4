/*
 * Abstract data-binding base for a board-module list item. It holds a check image, three text
 * views and the bound BoardModuleBean in mModule. The generated subclass supplies the views and
 * fills the texts from mModule.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.home.pojo.BoardModuleBean;

abstract public class BoardSelectItemBinding extends ViewDataBinding {

  /**
   * Set through the subclass's setModule, which also marks the binding dirty; it may be null.
   */
  @Bindable
  public BoardModuleBean mModule;

  @NonNull
  public final ImageView imgProjectCheck;

  @NonNull
  public final TextView tvModuleName;


  @NonNull
  public final TextView tvWorkSpaceName;

  @NonNull
  public final TextView tvModuleType;

  public BoardSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
                                   , ImageView imgProjectCheck , TextView tvModuleName , TextView tvWorkSpaceName, TextView tvModuleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProjectCheck= imgProjectCheck;

    this.tvModuleName= tvModuleName;
    this.tvWorkSpaceName= tvWorkSpaceName;
    this.tvModuleType= tvModuleType;
  }
}
