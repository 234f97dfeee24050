/*
 * Lets the user type short tags into an editor and turns each committed entry into a styled chip
 * placed ahead of the editor in a flexbox. A tag is committed by the keyboard's done action or by
 * typing an ASCII or full-width comma. The text is then checked for length, count and duplicates
 * before addTag builds the chip and clears the editor. Delete on an empty editor drops the last
 * chip, and clicking a chip marks it for deletion. tagList keeps the chips in the same order as
 * the flexbox, which both the insert index and deleteLastTag rely on.
 */
package com.dravator.xinhuasdk.widget.edittag;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.text.TagTextView;

import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.common.util.HToast;

public class EditTextTagsView extends LinearLayout {

    /**
     * Limits count characters of the typed text: 2 to 20 per tag, and at most 30 tags.
     */
    private final int TAG_MIN_TEXT_COUNT = 2;
    private final int TAG_MAX_TEXT_COUNT = 20;
    private final int TAG_MAX_COUNT = 30;
    private EditText tagsEditor;
    private List<TagTextView> tagList = new ArrayList<>();
    private FlexboxLayout flexboxLayout;
    /**
     * The chip currently shown in its delete look, or null before any chip has been clicked.
     */
    private TagTextView toBeDeleteTag;

    public EditTextTagsView(Context context) {
        super(context);
        initView();
    }

    public EditTextTagsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View tagsLayout = LayoutInflater.from(getContext()).inflate(R.layout.tags_edittext_layout, null);
        tagsEditor = tagsLayout.findViewById(R.id.tag_editor);
        flexboxLayout = tagsLayout.findViewById(R.id.flexbox_layout);
        // Done on the soft keyboard, or a key event with ACTION_MULTIPLE, tries to commit the
        // current text. Empty text is ignored silently, but the action is still consumed.
        tagsEditor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getAction() == KeyEvent.ACTION_MULTIPLE)) {
                    CharSequence tag = v.getText();
                    if(tag.length() > 0){
                        // A single character only shows a toast and leaves the text in place; 2
                        // through 20 characters commit.
                        if(tag.length() < TAG_MIN_TEXT_COUNT){
                            HToast.showShort("标签不能少于2个字");
                        }else if(tag.length() > TAG_MAX_TEXT_COUNT){
                            HToast.showShort("标签不能多于20个字");
                        }else {
                            addTag(tag);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        tagsEditor.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Delete is handled. deleteLastTag returns false while the
                // editor still holds text, so normal backspacing is not consumed.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    return deleteLastTag();
                }
                return false;
            }
        });
        tagsEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both the ASCII and the full-width comma commit a tag. The comma itself is
                // removed wherever it was typed: "abc," gives "abc".
                int index = s.toString().indexOf(",");
                String tag = tagsEditor.getText().toString();
                if (index >= 0) {
                    String finalTag = tag.substring(0, index) + tag.substring(index + 1);
                    // Replacing the text runs this watcher again with the comma-free text, which
                    // then reaches only the length check. The cursor is moved to the end so typing
                    // continues after the text.
                    tagsEditor.setText(finalTag);
                    tagsEditor.setSelection(finalTag.length());
                    if (finalTag.length() > 0) {
                        addTag(finalTag);
                    }
                }else if (s.toString().indexOf("，") >= 0) {
                    int fullIndex = tag.indexOf("，");
                    String finalTag = tag.substring(0, fullIndex) + tag.substring(fullIndex + 1);
                    tagsEditor.setText(finalTag);
                    tagsEditor.setSelection(finalTag.length());
                    if (finalTag.length() > 0) {
                        addTag(finalTag);
                    }
                } else if (s.length() > TAG_MAX_TEXT_COUNT) {
                    s.delete(TAG_MAX_TEXT_COUNT, s.length());
                    HToast.showShort("标签不能多于20个字");
                }
            }
        });
        addView(tagsLayout);
    }

    /**
     * Checks the 30-tag cap first, then rejects text that exactly matches an existing chip. In
     * every case except the cap, the editor is cleared afterwards, so a duplicate entry is
     * discarded.
     */
    private void addTag(CharSequence tag) {
        if(tagList.size() >= TAG_MAX_COUNT){
            HToast.showShort("标签个数不能多于30个");
            return;
        }
        if (!alreadyAdd(tag.toString())) {
            final TagTextView tagTextView = new TagTextView(getContext());
            tagTextView.setText(tag);
            tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            setTagBg(tagTextView, false);
            tagTextView.setPadding(40, 10, 40, 10);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 30, 30);
            tagTextView.setLayoutParams(layoutParams);
            tagTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDetelteView(tagTextView);
                }
            });
            // Inserting at index tagList.size() puts the chip just before the editor, keeping the
            // chips in the same order as tagList.
            flexboxLayout.addView(tagTextView, tagList.size());
            tagList.add(tagTextView);
        } else {
            HToast.showShort("不能添加相同的标签");
        }

        tagsEditor.setText("");
    }

    private boolean deleteLastTag() {
        // Returning false lets the key event reach the editor, so a character is deleted normally.
        if (tagsEditor.getText().length() > 0) {
            return false;
        }
        if (tagList.isEmpty()) {
            return false;
        }
        tagList.remove(tagList.size() - 1);
        // the editor sits after the tags, so the last tag is the second-to-last child
        flexboxLayout.removeViewAt(flexboxLayout.getChildCount() - 2);
        return true;
    }

    /**
     * Called only from the click-to-delete path; the chip is removed by identity from both the
     * list and the flexbox.
     */
    private void removeTag(TagTextView tagTextView) {
        tagList.remove(tagTextView);
        flexboxLayout.removeView(tagTextView);
    }

    private boolean alreadyAdd(String tag) {
        for (TagTextView textTextView : tagList) {
            if (textTextView.getText().toString().equals(tag)) {
                return true;
            }
        }
        return false;
    }

    /**
     * isCheck true gives the delete look: white text on the accent fill, with a close icon on the
     * right. False gives accent text and outline on white, with no icon.
     */
    private void setTagBg(TagTextView tagTextView, boolean isCheck) {
        if (isCheck) {
            tagTextView.textColor(getResources().getColor(R.color.white))
                    .solidColor(getResources().getColor(R.color.tag_selelct_color))
                    .radius(50)
                    .update();
            Drawable deleteIcon = getContext().getResources().getDrawable(R.mipmap.tag_close);
            // setCompoundDrawables needs explicit bounds, so the icon's minimum size is used.
            deleteIcon.setBounds(0, 0, deleteIcon.getMinimumWidth(), deleteIcon.getMinimumHeight());
            tagTextView.setCompoundDrawables(null, null, deleteIcon, null);
        } else {
            tagTextView.textColor(getResources().getColor(R.color.tag_selelct_color))
                    .strokeColor(getResources().getColor(R.color.tag_selelct_color))
                    .solidColor(getResources().getColor(R.color.white))
                    .radius(50)
                    .update();
            tagTextView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Clicking the chip that is already marked removes it. Clicking another chip resets the
     * previously marked chip to normal. Either way the clicked chip then becomes the marked one
     * and gets the delete look.
     */
    private void showDetelteView(TagTextView tagTextView) {
        if (toBeDeleteTag != null) {
            if (toBeDeleteTag == tagTextView) {
                removeTag(tagTextView);
            } else {
                setTagBg(this.toBeDeleteTag, false);
            }
        }
        this.toBeDeleteTag = tagTextView;
        setTagBg(this.toBeDeleteTag, true);
    }

    /**
     * Returns the list field itself rather than a copy.
     */
    public List<TagTextView> getTagList(){
        return tagList;
    }
}
