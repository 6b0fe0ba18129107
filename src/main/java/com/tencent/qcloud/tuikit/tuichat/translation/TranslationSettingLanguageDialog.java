/*
 * Bottom-sheet dialog for picking translation languages in one of three modes, set by the int
 * passed to newInstance: target for incoming messages with the source auto-detected, or source or
 * target for outgoing messages. When the view is created, the callback loads the two language
 * lists, binds the views, builds the adapter and wires the listeners. It then styles the two
 * header tabs and fills them from the saved settings. The shared type field decides which list the
 * adapter shows, which list a tapped row is read from and which setting is written. So tab clicks
 * and the initial mode setup must keep type and the adapter's list in step. Each pick is saved
 * through AppSettingUtil and reported to the optional listener.
 */
package com.tencent.qcloud.tuikit.tuichat.translation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.ui.CommonDialogFragment;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.ArrayList;
import java.util.List;

public class TranslationSettingLanguageDialog extends CommonDialogFragment {
    public static final int TRANSLATION_AUTO_FROM_TO_LANGUAGE_TYPE = 1;//翻译语言设置,自动检测到目标语言
    public static final int TRANSLATION_OUT_FROM_LANGUAGE_TYPE = 2;//翻译语言设置,输出源语言
    public static final int TRANSLATION_OUT_TO_LANGUAGE_TYPE = 3;//翻译语言设置,输出目标语言
    /**
     * Starts at 0 and is read from the arguments in inti(). Tab clicks overwrite it, so after a
     * switch it names the active tab rather than the mode the dialog opened in.
     */
    private int type;//显示类型设置,用来区分当前点击的是那个地方

    private TextView tvTitle;//设置 标题 的textView
    private ImageView ivFromGuoJiAvatar;//设置 fromLanguageLayout 国旗头像
    private TextView tvFromGuoJiAvatar;//设置 fromLanguageLayout 国旗文字
    private TextView tvFromLanguage, tvFromLanguageLabel, tvDone, tvToLanguage, tvToLanguageLabel;//语言文字、标签文字及完成按钮
    private ImageView ivGuoJiAvatar, fromXialajianotu, toXialajianotu;//ivGuoJiAvatar , 设置 fromLanguageLayout 中下拉箭头，设置 toLanguageLayout 中下拉箭头
    private ConstraintLayout fromLanguageLayout, toLanguageLayout;//tab左右布局
    private TextView tvGuoJiAvatar;//设置 toLanguageLayout 中国旗文字
    private RecyclerView list;//对话框中国家列表recyclerView
    private TranslationLanguageAdapter adapter;//适配器
    /**
     * Replaced in onViewCreated with the full language data. Row taps read from this list in modes
     * 1 and 2, so the adapter must show it then.
     */
    private List<LanguageCountryEntity> translationCountryList = new ArrayList<>();//翻译 - 对话框中国家列表集合
    /**
     * Replaced in onViewCreated. Row taps read from this list in mode 3, so the adapter must show
     * it then.
     */
    private List<LanguageCountryEntity> translationOutCountryList = new ArrayList<>();//翻译-输出目标语言 - 对话框中国家列表集合

    /**
     * Stores the mode under the "type" key, so it comes back with the fragment arguments, and
     * applies the BaseDialog style before the fragment is shown. Pass one of the three
     * TRANSLATION_* constants; any other value skips the tab setup at the end of onViewCreated.
     */
    public static TranslationSettingLanguageDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        TranslationSettingLanguageDialog fragment = new TranslationSettingLanguageDialog();
        fragment.setStyle(STYLE_NORMAL, com.prirerex.android.baselib.R.style.BaseDialog);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the base dialog, cancelable by back and by tapping outside and anchored at the
        // bottom, and defers all view work to the view-created callback. In that callback the
        // order matters. The lists must be loaded before inti() sizes the RecyclerView from their
        // count. inti() must run before bindListener(), because it creates the adapter that the
        // item listener is attached to, and because it reads type, which every branch below
        // checks.
        isCancel(true).isCancelOutside(true).location(CommonDialogFragment.BOTTOM).layoutRes(R.layout.dialog_view_select_translation_language)
                .setOnViewCreatedListener(new OnViewCreatedListener() {
                    @Override
                    public void onViewCreated(View view) {
                        // Both lists are reloaded each time the view is created, replacing the
                        // empty lists the fields start with.
                        translationCountryList = LanguageUtil.getLanguageData(getActivity());
                        translationOutCountryList = LanguageUtil.getByLanguageList(getActivity(), "en", "zh");
                        findById(view);
                        inti();
                        bindListener();
                        if (type == TRANSLATION_AUTO_FROM_TO_LANGUAGE_TYPE) {//输入自动检测
                            tvTitle.setText(R.string.str_translate_incoming_message);
                            tvFromLanguage.setText(R.string.str_auto_detect);//自动检查
                            tvFromLanguage.setGravity(Gravity.CENTER);
                            tvFromLanguageLabel.setGravity(Gravity.CENTER);
                            tvFromLanguageLabel.setVisibility(View.GONE);//自动检测，设置居中，必须隐藏上面的文字
                            tvFromLanguageLabel.setText(R.string.str_incoming_language);
                            tvToLanguageLabel.setText(R.string.str_translation_language);
                            fromXialajianotu.setVisibility(View.INVISIBLE);
                            // With the label hidden, the language text's top margin is set to zero
                            // so the text is not pushed down inside the tab.
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvFromLanguage.getLayoutParams();
                            params.topMargin = 0;
                            tvFromLanguage.setLayoutParams(params);
                        } else {
                            // Outgoing modes align the text left and show the dropdown arrow,
                            // because the source tab holds a selectable language rather than the
                            // auto-detect text.
                            tvFromLanguage.setGravity(Gravity.LEFT);
                            tvFromLanguageLabel.setGravity(Gravity.LEFT);
                            tvTitle.setText(R.string.str_translate_outgoing_message);
                            tvFromLanguageLabel.setText(R.string.str_input_language);//自选择源语言
                            tvToLanguageLabel.setText(R.string.str_translation_language);
                            fromXialajianotu.setVisibility(View.VISIBLE);
                        }
                        //初始化
                        if (type == TRANSLATION_AUTO_FROM_TO_LANGUAGE_TYPE) {//输入自动检测
                            // setOutToLanguageType() must run after inti(), because it replaces the adapter's
                            // list that inti() set.
                            setAutoFromToLanguageType();
                        } else if (type == TRANSLATION_OUT_FROM_LANGUAGE_TYPE) {//输出源语言
                            setOutFromLanguageType();
                        } else if (type == TRANSLATION_OUT_TO_LANGUAGE_TYPE) {//输出目标语言
                            setOutToLanguageType();
                        }


                    }
                });
    }

    /**
     * Wires the Done button, both header tabs and the row click listener. Call it only after
     * inti(), because the adapter must already exist.
     */
    private void bindListener() {
        //完成---关闭对话框
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the dismiss that tolerates state loss, so a tap that arrives after the host
                // has saved its state does not throw.
                TranslationSettingLanguageDialog.this.dismissAllowingStateLoss();
            }
        });
        //切换到--输出源语言
        fromLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting the source tab restyles both tabs and always shows the full list. It
                // then sets type so that row taps write the outgoing source setting. In incoming
                // mode both tabs are disabled, so this listener does not fire there.
                fromLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_sel_left);
                toLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_def_right);
                tvFromLanguage.setTextColor(Color.parseColor("#2D2D2D"));
                tvToLanguage.setTextColor(Color.parseColor("#999999"));
                fromXialajianotu.setImageResource(R.drawable.icon_xialajianotu_2d);
                toXialajianotu.setImageResource(R.drawable.icon_xialajianotu_999);
                adapter.setNewData(translationCountryList);
                type = TRANSLATION_OUT_FROM_LANGUAGE_TYPE;
            }
        });
        //切换到--输出目标语言
        toLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_def_left);
                toLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_sel_right);
                tvFromLanguage.setTextColor(Color.parseColor("#999999"));
                tvToLanguage.setTextColor(Color.parseColor("#2D2D2D"));
                fromXialajianotu.setImageResource(R.drawable.icon_xialajianotu_999);
                toXialajianotu.setImageResource(R.drawable.icon_xialajianotu_2d);
                // type is still 0 only if the dialog was built without arguments; in that case the
                // adapter keeps its current list.
                if (type != 0) {
                    adapter.setNewData(translationOutCountryList);//换成显示只可英文简体中文
                }
                type = TRANSLATION_OUT_TO_LANGUAGE_TYPE;
            }
        });
        //列表点击回调
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == TRANSLATION_AUTO_FROM_TO_LANGUAGE_TYPE) {
                    LanguageCountryEntity entity = translationCountryList.get(position);
                    // Incoming mode only sets the target, because the source stays auto-detected,
                    // so only the right tab is redrawn.
                    AppSettingUtil.setTranslationFromAutoToLanguage(entity.getNice());
                    setRightLayoutUI(entity);
                    // The listener is optional; the choice has already been saved before the
                    // callback runs.
                    if (mListener != null)
                        mListener.onSelectLanguage(type, entity);
                } else if (type == TRANSLATION_OUT_FROM_LANGUAGE_TYPE) {
                    LanguageCountryEntity entity = translationCountryList.get(position);
                    AppSettingUtil.setTranslationOutFromLanguage(entity.getNice());
                    setLeftLayoutUI(entity);
                    if (mListener != null)
                        mListener.onSelectLanguage(type, entity);
                } else if (type == TRANSLATION_OUT_TO_LANGUAGE_TYPE) {
                    LanguageCountryEntity entity = translationOutCountryList.get(position);
                    AppSettingUtil.setTranslationOutToLanguage(entity.getNice());
                    setRightLayoutUI(entity);
                    if (mListener != null)
                        mListener.onSelectLanguage(type, entity);
                }
            }
        });
    }

    private void inti() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Caps the list at 60% of the screen height, otherwise fits 52dp per row. Example: with 20
        // languages and dpToPx(52) returning 156, the rows need 3120 px. On a 2400 px screen the
        // cap wins and the height is 1440 px. An empty list gives a height of 0.
        list.getLayoutParams().height = (int) Math.min(
                DisplayUtil.getScreenHeight() * 0.60,
                translationCountryList.size() *
                        DisplayUtil.dpToPx(52.0F));
        // The height has just been set explicitly, so adapter changes do not need to resize the
        // RecyclerView.
        list.setHasFixedSize(true);
        // Turns off nested scrolling so the list scrolls on its own inside the dialog instead of
        // passing scroll to a parent.
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TranslationLanguageAdapter();
        list.setAdapter(adapter);
        // Starts with the full list. setOutToLanguageType() and the target tab click swap in
        // translationOutCountryList.
        adapter.setNewInstance(translationCountryList);

    }


    /**
     * Looks up every view the dialog uses. An id missing from
     * dialog_view_select_translation_language leaves its field null, and later calls on that field
     * would throw.
     */
    private void findById(View rootView) {
        list = rootView.findViewById(R.id.countryList);
        tvDone = rootView.findViewById(R.id.dialogTvTranslationDone);
        tvTitle = rootView.findViewById(R.id.dialogTvTranslationTitle);
        fromLanguageLayout = rootView.findViewById(R.id.fromLanguageLayout);
        toLanguageLayout = rootView.findViewById(R.id.toLanguageLayout);

        tvFromLanguage = rootView.findViewById(R.id.tvFromLanguage);
        tvFromLanguageLabel = rootView.findViewById(R.id.tvFromLanguageLabel);
        ivFromGuoJiAvatar = rootView.findViewById(R.id.ivFromGuoJiAvatar);
        tvFromGuoJiAvatar = rootView.findViewById(R.id.tvFromGuoJiAvatar);
        tvToLanguage = rootView.findViewById(R.id.tvToLanguage);

        ivGuoJiAvatar = rootView.findViewById(R.id.ivGuoJiAvatar);
        tvGuoJiAvatar = rootView.findViewById(R.id.tvGuoJiAvatar);
        tvToLanguageLabel = rootView.findViewById(R.id.tvToLanguageLabel);
        fromXialajianotu = rootView.findViewById(R.id.fromXialajianotu);
        toXialajianotu = rootView.findViewById(R.id.xialajianotu);
    }

    /**
     * Incoming mode disables both tabs so the list cannot be switched away from the full list. It
     * shows the target tab as selected and fills it from the saved incoming target. The source tab
     * text was already set to auto-detect in onViewCreated.
     */
    private void setAutoFromToLanguageType() {
        {//头部禁用切换
            fromLanguageLayout.setEnabled(false);
            toLanguageLayout.setEnabled(false);
            fromLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_def_left);
            toLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_sel_right);
            tvFromLanguage.setTextColor(Color.parseColor("#999999"));
            tvToLanguage.setTextColor(Color.parseColor("#2D2D2D"));
            fromXialajianotu.setImageResource(R.drawable.icon_xialajianotu_999);
            toXialajianotu.setImageResource(R.drawable.icon_xialajianotu_2d);
        }
        // The saved value is looked up each time the dialog opens, so the tab shows the last
        // choice.
        setRightLayoutUI(LanguageUtil.getFindLanguage(getActivity(), AppSettingUtil.getTranslationFromAutoToLanguage()));
    }

    /**
     * Outgoing source mode highlights the source tab, and the adapter keeps the full list set by
     * inti(), which is the list row taps read in this mode. Both tabs are filled from the saved
     * outgoing source and target.
     */
    private void setOutFromLanguageType() {
        {//头部切换
            fromLanguageLayout.setEnabled(true);
            fromLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_sel_left);
            toLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_def_right);
            tvFromLanguage.setTextColor(Color.parseColor("#2D2D2D"));
            tvToLanguage.setTextColor(Color.parseColor("#999999"));
            fromXialajianotu.setImageResource(R.drawable.icon_xialajianotu_2d);
            toXialajianotu.setImageResource(R.drawable.icon_xialajianotu_999);
        }
        setLeftLayoutUI(LanguageUtil.getFindLanguage(getActivity(), AppSettingUtil.getTranslationOutFromLanguage()));
        setRightLayoutUI(LanguageUtil.getFindLanguage(getActivity(), AppSettingUtil.getTranslationOutToLanguage()));
    }

    /**
     * Outgoing target mode matches setOutFromLanguageType() but highlights the target tab. It also switches the
     * list so item positions line up with the click handler.
     */
    private void setOutToLanguageType() {
        {//头部切换
            fromLanguageLayout.setEnabled(true);
            fromLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_def_left);
            toLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_sel_right);
            tvFromLanguage.setTextColor(Color.parseColor("#999999"));
            tvToLanguage.setTextColor(Color.parseColor("#2D2D2D"));
            fromXialajianotu.setImageResource(R.drawable.icon_xialajianotu_999);
            toXialajianotu.setImageResource(R.drawable.icon_xialajianotu_2d);
        }
        setLeftLayoutUI(LanguageUtil.getFindLanguage(getActivity(), AppSettingUtil.getTranslationOutFromLanguage()));
        setRightLayoutUI(LanguageUtil.getFindLanguage(getActivity(), AppSettingUtil.getTranslationOutToLanguage()));
        adapter.setNewData(translationOutCountryList);
    }

    //设置 fromLanguageLayout 的UI
    private void setLeftLayoutUI(LanguageCountryEntity translationFromAutoToLanguage) {
        // A null entity leaves the tab as it was.
        if (translationFromAutoToLanguage != null) {
            tvFromLanguage.setText(translationFromAutoToLanguage.getCountry());
            // Looks up a drawable whose name is the entity's resName. getIdentifier returns 0 when
            // no such drawable exists, and the resName text is then shown in place of the flag.
            // The image is made INVISIBLE rather than GONE so it keeps its space in the layout.
            int resID = getActivity().getResources().getIdentifier(translationFromAutoToLanguage.getResName(), "drawable", getActivity().getPackageName());
            if (resID > 0) {
                ivFromGuoJiAvatar.setVisibility(View.VISIBLE);
                tvFromGuoJiAvatar.setVisibility(View.GONE);
                ivFromGuoJiAvatar.setImageResource(resID);
            } else {
                tvFromGuoJiAvatar.setVisibility(View.VISIBLE);
                ivFromGuoJiAvatar.setVisibility(View.INVISIBLE);
                tvFromGuoJiAvatar.setText(translationFromAutoToLanguage.getResName());
            }
        }
    }

    //设置 toLanguageLayout 的UI
    private void setRightLayoutUI(LanguageCountryEntity translationFromAutoToLanguage) {
        // Same as setLeftLayoutUI, but for the target tab's text, flag image and fallback label.
        if (translationFromAutoToLanguage != null) {
            tvToLanguage.setText(translationFromAutoToLanguage.getCountry());
            int resID = getActivity().getResources().getIdentifier(translationFromAutoToLanguage.getResName(), "drawable", getActivity().getPackageName());
            if (resID > 0) {
                ivGuoJiAvatar.setVisibility(View.VISIBLE);
                tvGuoJiAvatar.setVisibility(View.GONE);
                ivGuoJiAvatar.setImageResource(resID);
            } else {
                tvGuoJiAvatar.setVisibility(View.VISIBLE);
                ivGuoJiAvatar.setVisibility(View.INVISIBLE);
                tvGuoJiAvatar.setText(translationFromAutoToLanguage.getResName());
            }
        }
    }


    /**
     * Each row shows the country name plus either the flag drawable named by resName or, when no
     * such drawable exists, the resName text.
     */
    private static class TranslationLanguageAdapter extends BaseQuickAdapter<LanguageCountryEntity, BaseViewHolder> {
        public TranslationLanguageAdapter() {
            super(R.layout.item_language);
        }

        @Override
        protected void convert(BaseViewHolder helper, LanguageCountryEntity item) {
            // The drawable is resolved by name on every bind. When resID is 0 the image view is
            // hidden, so the image resource set below is not seen.
            int resID = getContext().getResources().getIdentifier(item.getResName(), "drawable", getContext().getPackageName());
            helper.setText(R.id.tvCountryName, item.getCountry())
                    .setVisible(R.id.imgGuoQI, resID > 0)//国旗（resID = 0 的时候 不显示国旗）
                    .setVisible(R.id.tvGuoQI, resID <= 0)//国旗下面的文字（国旗resID = 0 的时候 需显示国旗下面的文字）
                    .setText(R.id.tvGuoQI, item.getResName())//国旗下面的文字
                    .setImageResource(R.id.imgGuoQI, resID);
        }
    }

    /**
     * Set this before the user picks a row; with no listener the choice is still saved.
     */
    public void setListener(OnSelectedLanguageCallBackListener mListener) {
        this.mListener = mListener;
    }

    private OnSelectedLanguageCallBackListener mListener;

    /**
     * type is the dialog's current type at the moment of the tap, which after a tab switch can
     * differ from the mode the dialog opened in.
     */
    public interface OnSelectedLanguageCallBackListener {
        void onSelectLanguage(int type, LanguageCountryEntity entity);
    }
}
