/*
 * Holds the settings for one dialog that DialogUtils builds: the type, texts, button listeners,
 * window size and cancel flags. The show... methods fill it with preset button labels and sizes
 * through init. init converts width and height to pixels with Util.dip2px. DialogUtils then reads
 * the bean through its getters, both in its constructor and again in show. Icon height and icon
 * space must be set before init runs, because init folds them into the stored height. The context
 * must be set, by init or setContext, before a DialogUtils is built, because its constructor
 * passes it to Dialog.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DialogBean{

    /**
     * Kept only in source. DialogUtils builds a layout only for NONE, FINISH_WORD, SUCCESS_WORD,
     * FAIL_WORD and CUSTOMER_SERVICE. The fields and parameters typed int accept any value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogType {
        int NONE = 0;
        //提现完成文字
        int FINISH_WORD = 1;
        //提现成功文字
        int SUCCESS_WORD = 2;
        //提现失败文字
        int FAIL_WORD = 3;
        //输入
        int INPUT = 4;
        //修改性别
        int SEX = 5;
        //升级更新
        int UPDATE = 6;
        //选择日期
        int DATE_PICKER = 7;
        //提现完成，不需要点击任何按钮关闭
        int NONE_NO_DISMISS = 8;
        //客服
        int CUSTOMER_SERVICE = 9;
        //输入/不关闭
        int INPUT_NO_DISMISS = 10;
        //金币兑换红包
        int RED_PACKAGE = 11;
        //金币兑换现金
        int CONVERT_MONEY = 12;
        //立即签到
        int SIGN = 13;
        //跳转兑换页面
        int GO_CONVERT_DIALOG = 14;
    }

    private Context context;
    private int dialogType;
    /**
     * The icon sizes default to 0, so without their setters init adds nothing to the height.
     */
    private int icon = 0;
    private int iconWidth = 0;
    private int iconHeight = 0;
    private int iconSpace = 0;

    /**
     * Placeholder text for input dialogs; the init overload that takes no hint stores an empty
     * string here.
     */
    private String hint;

    private String title;
    private String content;
    private String leftButtonText;
    private String rightButtonText;
    /**
     * After init, width and height hold pixel values, whereas setWidth and setHeight store their
     * argument as given.
     */
    private int width;
    private int height;
    private int inputType;

    private DialogUtils.DialogClickListener leftButtonListener;
    private DialogUtils.DialogClickListener rightButtonListener;
    /**
     * Both flags default to true. showCommonDialog reads them back into init, so values set
     * beforehand carry over; the other show methods overwrite them.
     */
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;

    public String getContent() {
        return content;
    }

    public Context getContext() {
        return context;
    }

    public int getDialogType() {
        return dialogType;
    }

    public int getHeight() {
        return height;
    }

    public String getHint() {
        return hint;
    }

    public int getIcon() {
        return icon;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public int getIconSpace() {
        return iconSpace;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getInputType() {
        return inputType;
    }

    public DialogUtils.DialogClickListener getLeftButtonListener() {
        return leftButtonListener;
    }

    public String getLeftButtonText() {
        return leftButtonText;
    }

    public DialogUtils.DialogClickListener getRightButtonListener() {
        return rightButtonListener;
    }

    public String getRightButtonText() {
        return rightButtonText;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public void setIconSpace(int iconSpace) {
        this.iconSpace = iconSpace;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public void setLeftButtonListener(DialogUtils.DialogClickListener leftButtonListener) {
        this.leftButtonListener = leftButtonListener;
    }

    public void setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
    }

    public void setRightButtonListener(DialogUtils.DialogClickListener rightButtonListener) {
        this.rightButtonListener = rightButtonListener;
    }

    public void setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Preset with left label 取消, right label 确定, no left listener, empty content, a size of 290 by
     * 217 before conversion, and both cancel flags true.
     */
    public void showInputDialog(Context context, int type, String title, String hint, DialogUtils.DialogClickListener rightButtonListener) {
        init(context, type, title, "", hint, "取消", "确定", 290, 217, null, rightButtonListener, true,true);
    }

    /**
     * Same as the shorter overload but keeps the content and is 20 taller (237 instead of 217).
     */
    public void showInputDialog(Context context, int type, String title, String content, String hint, DialogUtils.DialogClickListener rightButtonListener) {
        init(context, type, title, content, hint, "取消", "确定", 290, 237, null, rightButtonListener,  true, true);
    }

    /**
     * Preset size 290 by 177 before conversion. The hint is cleared by the delegated init.
     */
    public void showCommonDialog(Context context, int dialogType, String title, String content, String leftButtonText, String rightButtonText, DialogUtils.DialogClickListener leftButtonListener, DialogUtils.DialogClickListener rightButtonListener) {
        init(context, dialogType, title, content, leftButtonText, rightButtonText, 290, 177, leftButtonListener, rightButtonListener,  isCancelable(), isCanceledOnTouchOutside());
    }

    /**
     * Sets only the context, type and listener; title, size and flags keep their earlier values,
     * so on a fresh bean width and height stay 0.
     */
    public void showDatePickerDialog(Context context, int dialogType, DialogUtils.DialogClickListener rightButtonListener) {
        this.context = context;
        this.dialogType = dialogType;
        this.rightButtonListener = rightButtonListener;
    }

    /**
     * No texts and no listeners, 305 by 280 before conversion, and neither back nor an outside
     * touch closes it.
     */
    public void showConvertMoneyDialog(Context context, int dialogType) {
        init(context, dialogType, "", "", "", "", 305, 280, null, null, false, false);
    }

    /**
     * Size 330 by 480 before conversion. Only the right listener is kept; DialogUtils calls it
     * with codes 0 to 3.
     */
    public void showCustomerServiceDialog(Context context, int dialogType, DialogUtils.DialogClickListener rightButtonListener) {
        init(context, dialogType, "", "", "", "", 330, 480, null, rightButtonListener, false, false);
    }

    /**
     * Delegates with an empty hint, so calling this clears any hint set earlier.
     */
    public void init(Context context, int dialogType, String title, String content, String leftButtonText, String rightButtonText, int width, int height, DialogUtils.DialogClickListener leftButtonListener, DialogUtils.DialogClickListener rightButtonListener, boolean cancelable, boolean canceledOnTouchOutside) {
        init(context, dialogType, title, content, "", leftButtonText, rightButtonText, width, height, leftButtonListener, rightButtonListener, cancelable, canceledOnTouchOutside);
    }

    public void init(Context context, int dialogType, String title, String content,
                     String hint,
                     String leftButtonText, String rightButtonText,
                     int width, int height,
                     DialogUtils.DialogClickListener leftButtonListener, DialogUtils.DialogClickListener rightButtonListener,
                     boolean cancelable, boolean canceledOnTouchOutside) {
        this.context = context;
        this.dialogType = dialogType;
        this.title = title;
        this.content = content;
        this.hint = hint;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
        this.width = Util.dip2px(context, width);
        // Example: with iconHeight 60 and iconSpace 20, a height of 177 is converted as 217.
        this.height = Util.dip2px(context, height + iconHeight - iconSpace);
        this.leftButtonListener = leftButtonListener;
        this.rightButtonListener = rightButtonListener;
        this.cancelable = cancelable;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }
}
