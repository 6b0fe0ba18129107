/*
 * Lets the user pick translation languages in a bottom sheet, in one of three modes held in the
 * type field: the target language for incoming messages, or the source or target language for
 * outgoing ones. When the view is created, onCreate's callback loads a full language list and a
 * restricted one, binds views, builds the list and adapter, and applies the mode's header and tab
 * state. Tab clicks in outgoing mode switch type and the list shown. A row click reads type to
 * decide which list to index, which AppSettingUtil setting to save, which side of the header to
 * refresh and what to report to the listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.translation;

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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.ui.CommonDialogFragment;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tuikit.tuichat.translation.LanguageCountryEntity;
import com.tencent.qcloud.tuikit.tuichat.translation.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class TranslationSettingLanguageDialog extends CommonDialogFragment {
    /**
     * Mode values, read from the "type" argument into the type field and passed back through
     * OnSelectedLanguageCallBackListener; 0x01 is the incoming mode, the other two are the
     * outgoing tabs.
     */
    public static final int TRANSLATION_AUTO_FROM_TO_LANGUAGE_TYPE = 0x01;
    public static final int TRANSLATION_OUT_FROM_LANGUAGE_TYPE = 0x02;
    public static final int TRANSLATION_OUT_TO_LANGUAGE_TYPE = 0x03;

    private ConstraintLayout fromLanguageLayout;
    private ConstraintLayout toLanguageLayout;
    private TextView tvFromLanguage;
    private TextView tvFromLanguageLabel;
    private ImageView ivFromGuoJiAvatar;
    private TextView tvFromGuoJiAvatar;
    private TextView tvToLanguage;
    private ImageView ivGuoJiAvatar;
    private TextView tvGuoJiAvatar;
    private TextView tvToLanguageLabel;
    private ImageView fromXialajianotu;
    private ImageView toXialajianotu;
    private TextView tvTitle;
    private TextView tvDone;
    private RecyclerView list;
    private TranslationLanguageAdapter adapter;
    /**
     * Full language list, replaced in onViewCreated; it backs the incoming mode and the outgoing
     * source tab, and its size sets the list height.
     */
    private List<LanguageCountryEntity> translationCountryList = new ArrayList<>();
    /**
     * Restricted list built by LanguageUtil for "en" and "zh"; it backs only the outgoing target
     * tab.
     */
    private List<LanguageCountryEntity> translationOutCountryList = new ArrayList<>();
    private OnSelectedLanguageCallBackListener mListener;

    /**
     * Current mode; set from arguments in inti and changed by the tab clicks, so it always names
     * the list the adapter is showing.
     */
    private int type;

    /**
     * The mode goes through the arguments Bundle rather than a field, so inti can read it back
     * when the fragment is created again.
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
        // All view work is deferred to the view-created callback, because the views exist only
        // once the layout is inflated.
        isCancel(true).isCancelOutside(true).location(CommonDialogFragment.BOTTOM).layoutRes(R.layout.dialog_view_select_translation_language)
                .setOnViewCreatedListener(new OnViewCreatedListener() {
                    @Override
                    public void onViewCreated(View view) {
                        // Both lists must be loaded before inti, which sizes the RecyclerView from
                        // translationCountryList and hands it to the adapter.
                        translationCountryList = LanguageUtil.getLanguageData(getActivity());
                        translationOutCountryList = LanguageUtil.getByLanguageList(getActivity(), "en", "zh");
                        // Order matters: findById fills the view fields, inti reads type and
                        // creates the adapter, and bindListener attaches a click listener to that
                        // adapter; any other order dereferences null fields. The type checks below
                        // work only because inti has already run.
                        findById(view);
                        inti();
                        bindListener();
                        // Incoming mode shows a fixed "auto detect" source with its label and
                        // arrow hidden, since only the target can be chosen.
                        if (type == TRANSLATION_AUTO_FROM_TO_LANGUAGE_TYPE) {
                            tvTitle.setText(R.string.str_translate_incoming_message);
                            tvFromLanguage.setText(R.string.str_auto_detect);
                            tvFromLanguage.setGravity(Gravity.CENTER);
                            tvFromLanguageLabel.setGravity(Gravity.CENTER);
                            tvFromLanguageLabel.setVisibility(View.GONE);
                            tvFromLanguageLabel.setText(R.string.str_incoming_language);
                            tvToLanguageLabel.setText(R.string.str_translation_language);
                            fromXialajianotu.setVisibility(View.INVISIBLE);
                            // With the label gone, the top margin is cleared so the centred text
                            // is not pushed down.
                            ViewGroup.MarginLayoutParams fromLanguageLayoutLP = (ViewGroup.MarginLayoutParams) tvFromLanguage.getLayoutParams();
                            fromLanguageLayoutLP.topMargin = 0;
                            tvFromLanguage.setLayoutParams(fromLanguageLayoutLP);
                        } else {
                            // Any other type, including an unrecognised one, gets the outgoing
                            // header.
                            tvFromLanguage.setGravity(Gravity.LEFT);
                            tvFromLanguageLabel.setGravity(Gravity.LEFT);
                            tvTitle.setText(R.string.str_translate_outgoing_message);
                            tvFromLanguageLabel.setText(R.string.str_input_language);
                            tvToLanguageLabel.setText(R.string.str_translation_language);
                            fromXialajianotu.setVisibility(View.VISIBLE);
                        }
                        // Sets tab styling, header contents and, for the target tab, the list; an
                        // unrecognised type matches no branch, keeping the full list and an empty
                        // header.
                        if (type == TRANSLATION_AUTO_FROM_TO_LANGUAGE_TYPE) {
                            setAutoFromToLanguageType();
                        } else if (type == TRANSLATION_OUT_FROM_LANGUAGE_TYPE) {
                            setOutFromLanguageType();
                        } else if (type == TRANSLATION_OUT_TO_LANGUAGE_TYPE) {
                            setOutToLanguageType();
                        }
                    }
                });
    }

    /**
     * Attaches the Done, tab and row handlers; the dialog stays open after a selection and closes
     * only through Done or a cancel.
     */
    private void bindListener() {
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss does not throw if Done is tapped after the state has
                // been saved.
                dismissAllowingStateLoss();
            }
        });

        // setAutoFromToLanguageType disables both tabs, so these tab handlers only fire in outgoing mode. This tab
        // shows the full language list.
        fromLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_sel_left);
                toLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_def_right);
                tvFromLanguage.setTextColor(Color.parseColor("#2D2D2D"));
                tvToLanguage.setTextColor(Color.parseColor("#999999"));
                fromXialajianotu.setImageResource(R.drawable.icon_xialajianotu_2d);
                toXialajianotu.setImageResource(R.drawable.icon_xialajianotu_999);
                adapter.setNewData(translationCountryList);
                // Later row clicks now index translationCountryList and save the outgoing source
                // language.
                type = TRANSLATION_OUT_FROM_LANGUAGE_TYPE;
            }
        });

        // Selects the outgoing target tab and switches the list to the restricted set.
        toLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_def_left);
                toLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_sel_right);
                tvFromLanguage.setTextColor(Color.parseColor("#999999"));
                tvToLanguage.setTextColor(Color.parseColor("#2D2D2D"));
                fromXialajianotu.setImageResource(R.drawable.icon_xialajianotu_999);
                toXialajianotu.setImageResource(R.drawable.icon_xialajianotu_2d);
                // type is 0 only when no "type" argument was read (getInt returns 0 when the key
                // is absent), and then the list is left as it is.
                if (type != 0) {
                    adapter.setNewData(translationOutCountryList);
                }
                type = TRANSLATION_OUT_TO_LANGUAGE_TYPE;
            }
        });

        // position is an index into the adapter's data, so each branch must read the same list the
        // adapter currently shows; with type 0 no branch matches and the click does nothing.
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == TRANSLATION_AUTO_FROM_TO_LANGUAGE_TYPE) {
                    // Incoming mode keeps the full list set in inti, so position indexes
                    // translationCountryList.
                    LanguageCountryEntity item = translationCountryList.get(position);
                    AppSettingUtil.setTranslationFromAutoToLanguage(item.getNice());
                    setRightLayoutUI(item);
                    if (mListener != null) {
                        mListener.onSelectLanguage(type, item);
                    }
                } else if (type == TRANSLATION_OUT_FROM_LANGUAGE_TYPE) {
                    LanguageCountryEntity item = translationCountryList.get(position);
                    AppSettingUtil.setTranslationOutFromLanguage(item.getNice());
                    setLeftLayoutUI(item);
                    if (mListener != null) {
                        mListener.onSelectLanguage(type, item);
                    }
                } else if (type == TRANSLATION_OUT_TO_LANGUAGE_TYPE) {
                    // Target tab shows translationOutCountryList, so the same index must come from
                    // that list.
                    LanguageCountryEntity item = translationOutCountryList.get(position);
                    AppSettingUtil.setTranslationOutToLanguage(item.getNice());
                    setRightLayoutUI(item);
                    if (mListener != null) {
                        mListener.onSelectLanguage(type, item);
                    }
                }
            }
        });
    }

    /**
     * Reads the mode and sets up the RecyclerView; it must run after findById and before
     * bindListener.
     */
    private void inti() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // Height is the smaller of 60% of the screen and one 52dp row per language: with 40
        // languages at density 3 (156px rows) on a 2000px screen, min(1200, 6240) gives 1200; with
        // 5 languages, min(1200, 780) gives 780. The full list's size is used even when the
        // restricted list is shown later.
        list.getLayoutParams().height = (int) Math.min(DisplayUtil.getScreenHeight() * 0.6, translationCountryList.size() * DisplayUtil.dpToPx(52.0F));
        // The height is fixed above, so the list does not need re-measuring when its data changes.
        list.setHasFixedSize(true);
        list.setNestedScrollingEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TranslationLanguageAdapter();
        list.setAdapter(adapter);
        // Every mode starts with the full list; setOutToLanguageType replaces it with the restricted one.
        adapter.setNewData(translationCountryList);
    }

    /**
     * Binds every view field from the inflated layout; each later method assumes these are
     * non-null.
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
     * Incoming mode: both tabs are disabled so their click handlers never fire, and the right tab
     * is styled as selected. The left side keeps the "auto detect" text set in onViewCreated.
     */
    private void setAutoFromToLanguageType() {
        fromLanguageLayout.setEnabled(false);
        toLanguageLayout.setEnabled(false);
        fromLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_def_left);
        toLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_sel_right);
        tvFromLanguage.setTextColor(Color.parseColor("#999999"));
        tvToLanguage.setTextColor(Color.parseColor("#2D2D2D"));
        fromXialajianotu.setImageResource(R.drawable.icon_xialajianotu_999);
        toXialajianotu.setImageResource(R.drawable.icon_xialajianotu_2d);
        // Shows the saved target language; setRightLayoutUI ignores a null lookup, leaving the
        // layout's default contents.
        LanguageCountryEntity byfind = LanguageUtil.getFindLanguage(getActivity(), AppSettingUtil.getTranslationFromAutoToLanguage());
        setRightLayoutUI(byfind);
    }

    /**
     * Outgoing source tab: both saved outgoing languages are shown and the full list from inti
     * stays in the adapter. Only the source tab's enabled state is set here.
     */
    private void setOutFromLanguageType() {
        fromLanguageLayout.setEnabled(true);
        fromLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_sel_left);
        toLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_def_right);
        tvFromLanguage.setTextColor(Color.parseColor("#2D2D2D"));
        tvToLanguage.setTextColor(Color.parseColor("#999999"));
        fromXialajianotu.setImageResource(R.drawable.icon_xialajianotu_2d);
        toXialajianotu.setImageResource(R.drawable.icon_xialajianotu_999);
        LanguageCountryEntity fromlang = LanguageUtil.getFindLanguage(getActivity(), AppSettingUtil.getTranslationOutFromLanguage());
        LanguageCountryEntity tolang = LanguageUtil.getFindLanguage(getActivity(), AppSettingUtil.getTranslationOutToLanguage());

        setLeftLayoutUI(fromlang);
        setRightLayoutUI(tolang);
    }

    /**
     * Same header as the source tab but with the target tab selected.
     */
    private void setOutToLanguageType() {
        fromLanguageLayout.setEnabled(true);
        fromLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_def_left);
        toLanguageLayout.setBackgroundResource(R.drawable.bg_dialog_select_language_tab_sel_right);
        tvFromLanguage.setTextColor(Color.parseColor("#999999"));
        tvToLanguage.setTextColor(Color.parseColor("#2D2D2D"));
        fromXialajianotu.setImageResource(R.drawable.icon_xialajianotu_999);
        toXialajianotu.setImageResource(R.drawable.icon_xialajianotu_2d);
        LanguageCountryEntity fromlang = LanguageUtil.getFindLanguage(getActivity(), AppSettingUtil.getTranslationOutFromLanguage());
        LanguageCountryEntity tolang = LanguageUtil.getFindLanguage(getActivity(), AppSettingUtil.getTranslationOutToLanguage());

        setLeftLayoutUI(fromlang);
        setRightLayoutUI(tolang);
        // Replaces the full list loaded by inti, so row positions now refer to
        // translationOutCountryList.
        adapter.setNewData(translationOutCountryList);
    }

    /**
     * Fills the left side from an entity; a null entity leaves it unchanged.
     */
    private void setLeftLayoutUI(LanguageCountryEntity fromlang) {
        if (fromlang != null) {
            tvFromLanguage.setText(fromlang.getCountry());
            // getIdentifier returns 0 when no drawable has that name, which selects the text
            // fallback below.
            int resID = getActivity().getResources().getIdentifier(fromlang.getResName(), "drawable", getActivity().getPackageName());
            if (resID > 0) {
                ivFromGuoJiAvatar.setVisibility(View.VISIBLE);
                tvFromGuoJiAvatar.setVisibility(View.GONE);
                ivFromGuoJiAvatar.setImageResource(resID);
            } else {
                tvFromGuoJiAvatar.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the image's space in the layout while the text shows resName
                // instead.
                ivFromGuoJiAvatar.setVisibility(View.INVISIBLE);
                tvFromGuoJiAvatar.setText(fromlang.getResName());
            }
        }
    }

    /**
     * Right-side mirror of setLeftLayoutUI with the same null and missing-drawable handling.
     */
    private void setRightLayoutUI(LanguageCountryEntity tolang) {
        if (tolang != null) {
            tvToLanguage.setText(tolang.getCountry());
            int resID = getActivity().getResources().getIdentifier(tolang.getResName(), "drawable", getActivity().getPackageName());
            if (resID > 0) {
                ivGuoJiAvatar.setVisibility(View.VISIBLE);
                tvGuoJiAvatar.setVisibility(View.GONE);
                ivGuoJiAvatar.setImageResource(resID);
            } else {
                tvGuoJiAvatar.setVisibility(View.VISIBLE);
                ivGuoJiAvatar.setVisibility(View.INVISIBLE);
                tvGuoJiAvatar.setText(tolang.getResName());
            }
        }
    }

    /**
     * A single listener; each call replaces the previous one, and null stops the callbacks.
     */
    public void setListener(OnSelectedLanguageCallBackListener listener) {
        mListener = listener;
    }

    /**
     * Called on each row click with the mode in effect at that moment and the chosen entity.
     */
    public interface OnSelectedLanguageCallBackListener {
        void onSelectLanguage(int type, LanguageCountryEntity selectLanguage);
    }

    /**
     * Each row shows the country name and either a drawable named by resName or, if none exists,
     * resName as text.
     */
    private static class TranslationLanguageAdapter extends BaseQuickAdapter<LanguageCountryEntity, BaseViewHolder> {

        public TranslationLanguageAdapter() {
            super(R.layout.item_language);
        }

        @Override
        protected void convert(BaseViewHolder helper, LanguageCountryEntity item) {
            // Same resource lookup as the header; the image is shown for a positive id and the
            // text for 0.
            int imgResID = getContext().getResources().getIdentifier(item.getResName(), "drawable", getContext().getPackageName());
            helper.setText(R.id.tvCountryName, item.getCountry())
                    .setVisible(R.id.imgGuoQI, imgResID > 0)
                    .setVisible(R.id.tvGuoQI, imgResID <= 0)
                    .setText(R.id.tvGuoQI, item.getResName())
                    .setImageResource(R.id.imgGuoQI, imgResID);
        }
    }
}
