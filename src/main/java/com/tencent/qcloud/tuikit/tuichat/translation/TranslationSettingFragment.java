/*
 * Shows and edits the chat translation settings: a switch and target language for incoming
 * messages, and a switch with source and target languages for outgoing messages. Stored values are
 * read from AppSettingUtil when the view is created, and the switches write straight back to it.
 * Tapping a language opens TranslationSettingLanguageDialog with a type code. Its selection comes
 * back through onChangeSettingLang, and then the language-change listener is told. onCreateView
 * must bind the views before onViewCreated attaches listeners and fills them in.
 */
package com.tencent.qcloud.tuikit.tuichat.translation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.BaseInputFragment;

public class TranslationSettingFragment extends BaseInputFragment {

  /**
   * Row around the incoming target language. Taps on this row, not on the label itself, open the
   * picker.
   */
  private View mToSettingInTranslationLanguage;
  private CheckBox inLanguageSwitch;
  private TextView mTvInFromLanguage;
  private TextView mTvInToLanguage;
  private TextView mTvOutFromLanguage;
  private TextView mTvOutToLanguage;
  private CheckBox outLanguageSwitch;
  private View mRootView;
  private ImageView img1;
  private ImageView img2;
  /**
   * Told each time the outgoing switch changes state. This includes a change caused by restoring
   * the stored state in onViewCreated, if the listener was set before then.
   */
  private OnOpenOutTranslationCallBackListener mOutTranslationCallBackListener;
  /**
   * Called after the user picks a language in the dialog and the matching label has been updated.
   */
  private OnSettingTranslationLanguageChangeListener mTranslationLanguageChangeListener;

  public static TranslationSettingFragment newInstance() {
    // Carries no arguments; the fragment reads all its state from AppSettingUtil.
    Bundle args = new Bundle();
    TranslationSettingFragment fragment = new TranslationSettingFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mRootView = inflater.inflate(R.layout.chat_translation_setting_fragment, container, false);
    // Giving the root a click listener makes it clickable, so taps on empty parts of the panel are
    // consumed here and only recorded for analytics.
    mRootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // Must run after inflation, since it looks up children of mRootView.
    findById();
    return mRootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Listeners are attached before the stored switch states are applied. If a stored value
    // differs from the box's state in the layout, setChecked fires onCheckedChanged, which
    // rewrites the same value and recolours the labels. For the outgoing switch it also calls
    // onOpen.
    setListener();
    // A stored code with no matching entry leaves that label's text from the layout unchanged.
    LanguageCountryEntity inToLanguage = LanguageUtil.getFindLanguage(getActivity(), AppSettingUtil.getTranslationFromAutoToLanguage());
    LanguageCountryEntity out1Language = LanguageUtil.getFindLanguage(getActivity(), AppSettingUtil.getTranslationOutFromLanguage());
    LanguageCountryEntity out2Language = LanguageUtil.getFindLanguage(getActivity(), AppSettingUtil.getTranslationOutToLanguage());
    if (inToLanguage != null) {
      mTvInToLanguage.setText(inToLanguage.getCountry());
    }
    if (out1Language != null) {
      mTvOutFromLanguage.setText(out1Language.getCountry());
    }
    if (out2Language != null) {
      mTvOutToLanguage.setText(out2Language.getCountry());
    }
    // The incoming switch starts from the stored value.
    inLanguageSwitch.setChecked(AppSettingUtil.isOpenTranslationIncomingMessage());
    outLanguageSwitch.setChecked(AppSettingUtil.isOpenTranslationOutgoingMessage());
    // Called directly because setChecked does not fire the listener when the state is unchanged.
    setTextColor();
  }

  /**
   * Greys out each group whose switch is off: labels turn #999999 and arrows use the c7 icons,
   * while an enabled group uses #2D2D2D and the 999 icons. The incoming source label gets a colour
   * but no dropdown arrow.
   */
  private void setTextColor() {
    mTvInFromLanguage.setTextColor(Color.parseColor(AppSettingUtil.isOpenTranslationIncomingMessage() ? "#2D2D2D" : "#999999"));
    mTvInToLanguage.setTextColor(Color.parseColor(AppSettingUtil.isOpenTranslationIncomingMessage() ? "#2D2D2D" : "#999999"));
    mTvOutToLanguage.setTextColor(Color.parseColor(AppSettingUtil.isOpenTranslationOutgoingMessage() ? "#2D2D2D" : "#999999"));
    mTvOutFromLanguage.setTextColor(Color.parseColor(AppSettingUtil.isOpenTranslationOutgoingMessage() ? "#2D2D2D" : "#999999"));
    img1.setImageResource(AppSettingUtil.isOpenTranslationIncomingMessage() ? R.drawable.icon_left_999 : R.drawable.icon_left_c7);
    img2.setImageResource(AppSettingUtil.isOpenTranslationOutgoingMessage() ? R.drawable.icon_left_999 : R.drawable.icon_left_c7);
    Drawable drawable = getActivity().getResources().getDrawable(AppSettingUtil.isOpenTranslationIncomingMessage() ? R.drawable.icon_xialajianotu_999 : R.drawable.icon_xialajianotu_c7);
    Drawable drawable1 = getActivity().getResources().getDrawable(AppSettingUtil.isOpenTranslationOutgoingMessage() ? R.drawable.icon_xialajianotu_999 : R.drawable.icon_xialajianotu_c7);
    Drawable drawable2 = getActivity().getResources().getDrawable(AppSettingUtil.isOpenTranslationOutgoingMessage() ? R.drawable.icon_xialajianotu_999 : R.drawable.icon_xialajianotu_c7);
    // Each drawable's bounds are set to its minimum size before it is placed to the right of its
    // label.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
    mTvInToLanguage.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    mTvOutFromLanguage.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);
    mTvOutToLanguage.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);
  }


  private void findById() {
    mToSettingInTranslationLanguage = mRootView.findViewById(R.id.toSettingInTranslationLanguage);
    mTvOutFromLanguage = mRootView.findViewById(R.id.tvOutLanguage);
    mTvOutToLanguage = mRootView.findViewById(R.id.tvOutToLanguage);
    mTvInToLanguage = mRootView.findViewById(R.id.tvInToLanguage);
    inLanguageSwitch = mRootView.findViewById(R.id.inLanguageSwitch);
    outLanguageSwitch = mRootView.findViewById(R.id.outLanguageSwitch);
    mTvInFromLanguage = mRootView.findViewById(R.id.tvInFromLanguage);
    img1 = mRootView.findViewById(R.id.img1);
    img2 = mRootView.findViewById(R.id.img2);
  }

  private void setListener() {
    // Each language tap opens the picker only while its group's switch is on; the tap is tracked
    // either way.
    mToSettingInTranslationLanguage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (AppSettingUtil.isOpenTranslationIncomingMessage()) {
          showSelectLanguage(1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    mTvOutFromLanguage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (AppSettingUtil.isOpenTranslationOutgoingMessage()) {
          showSelectLanguage(2);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    mTvOutToLanguage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (AppSettingUtil.isOpenTranslationOutgoingMessage()) {
          showSelectLanguage(3);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

    inLanguageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The preference is saved before setTextColor, which reads it back to choose colours.
        AppSettingUtil.setTranslationIncomingMessage(isChecked);
        setTextColor();
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      }
    });
    outLanguageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppSettingUtil.setTranslationOutgoingMessage(isChecked);
        setTextColor();
        // Only the outgoing switch notifies a callback; a change to the incoming switch is only
        // stored.
        if (mOutTranslationCallBackListener != null) {
          mOutTranslationCallBackListener.onOpen(isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
      }
    });
  }

  private void showSelectLanguage(int type) {
    // The label to update is chosen by the type the dialog passes back, not the type captured
    // here.
    TranslationSettingLanguageDialog dialog = TranslationSettingLanguageDialog.newInstance(type);
    dialog.setListener(new TranslationSettingLanguageDialog.OnSelectedLanguageCallBackListener() {
      @Override
      public void onSelectLanguage(int type, LanguageCountryEntity languageCountryEntity) {
        // Only the label changes here. This fragment writes no language preference itself, so any
        // saving happens outside it.
        onChangeSettingLang(type, languageCountryEntity);
        if(mTranslationLanguageChangeListener!=null){
          mTranslationLanguageChangeListener.onChangeLang();
        }
      }
    });
    // Shown through the host activity's platform fragment manager with an empty tag.
    dialog.show(requireActivity().getFragmentManager(), "");
  }

  /**
   * 1 : incoming message target language
   * 2 : outgoing message source language
   * 3 : outgoing message target language
   */
  public void onChangeSettingLang(int type, LanguageCountryEntity entity) {
    // A null entity, or a type other than 1, 2 or 3, leaves all labels unchanged.
    if (entity == null) {
      return;
    }
    if (type == 1) {
      mTvInToLanguage.setText(entity.getCountry());
    } else if (type == 2) {
      mTvOutFromLanguage.setText(entity.getCountry());
    } else if (type == 3) {
      mTvOutToLanguage.setText(entity.getCountry());
    }
  }

  public void setOutTranslationCallBackListener(OnOpenOutTranslationCallBackListener outTranslationCallBackListener) {
    mOutTranslationCallBackListener = outTranslationCallBackListener;
  }

  public void setTranslationLanguageChangeListener(OnSettingTranslationLanguageChangeListener listener) {
    this.mTranslationLanguageChangeListener = listener;
  }

  public interface OnOpenOutTranslationCallBackListener {
    void onOpen(boolean isOpen);
  }

  public interface OnSettingTranslationLanguageChangeListener {
    void onChangeLang();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // Releases the root view reference when the fragment is destroyed.
    if (mRootView != null) {
      mRootView = null;
    }
    super.onDestroy();
  }
}
