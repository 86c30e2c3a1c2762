/*
 * Builds and shows an Android Dialog from a DialogBean. The constructor picks a layout by the
 * bean's type. The four text types get the common layout, with a title, a message and up to two
 * buttons. CUSTOMER_SERVICE gets a consent layout with two clickable links; any other type leaves
 * the dialog without a content view. Each builder inflates into contentView, which
 * findChildViewById searches, so inflating must come first. Clicks are reported through
 * DialogClickListener, and show reapplies the bean's cancel flags once the window is visible.
 */
package org.cocos2dx.javascript;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DialogUtils extends Dialog {

    /**
     * The bean's context, used for dp conversion in setParams.
     */
    private Context context;
    private DialogBean dialogBean;
    /**
     * Root of the last inflated layout; it is null until a builder runs.
     */
    private ConstraintLayout contentView;


    public DialogUtils(DialogBean dialogBean) {
        // The bean's context must already be set, because Dialog receives it here; every type gets
        // the commonDialog style.
        super(dialogBean.getContext(), R.style.commonDialog);
        this.dialogBean = dialogBean;
        context = dialogBean.getContext();
        int type = dialogBean.getDialogType();
        if(type == DialogBean.DialogType.NONE||
                type == DialogBean.DialogType.FINISH_WORD||
                type == DialogBean.DialogType.SUCCESS_WORD||
                type == DialogBean.DialogType.FAIL_WORD
        ) {
            initCommonDialog(dialogBean);
        } else if(type == DialogBean.DialogType.CUSTOMER_SERVICE) {
            showCustomerService(dialogBean);
        }
    }

    private ConstraintLayout createDialogView(int layoutResID) {
        // Inflating with no parent drops the root's layout params, so the window size comes only
        // from setParams. The root must be a ConstraintLayout or the cast throws.
        contentView = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(layoutResID,null);
        return contentView;
    }

    private void initCommonDialog(DialogBean dialogBean){
        // Common dialogs built through this overload always close on a button click.
        initCommonDialog(dialogBean, true);
    }

    /**
     * Receives button and link clicks: the consent dialog sends a code from 0 to 3, and the common
     * dialog sends an empty string.
     */
    public interface DialogClickListener {
        void onDialogClick(String content);
    }

    private void showCustomerService(final DialogBean dialogBean){
        setContentView(createDialogView(R.layout.dialog_customer_service_layout));

        // Moves the window by half of iconHeight minus iconSpace; with both at 0 there is no
        // offset.
        setParams(dialogBean.getWidth(), dialogBean.getHeight(), (dialogBean.getIconHeight() - dialogBean.getIconSpace())/2);
        TextView confirm = (TextView) findChildViewById(R.id.confirm);
        TextView exit = (TextView) findChildViewById(R.id.exit);
        TextView content = (TextView) findChildViewById(R.id.content);

        // The text is built in pieces so that the start and end of each link can be taken from the
        // lengths of the pieces before it.
        SpannableStringBuilder style = new SpannableStringBuilder();
        String appName = Constants.appName;
        String resg1 = "您在使用我们产品时，我们会在您的同意之后会获取软件安装列表用以反作弊处理，获取MAC地址、Deviceid、IMEI、IMSI、AndroidId、等设备信息用于标识唯一设备与反作弊处理，此外我们还会请求用户地理位置信息用于广告个性化推荐与用户统计，如您不希望开启相关功能，可停止使用对应服务，我们将不会开启与用户使用的服务无关功能。当我们要将基于特定目的收集而来的信息用于其他目的时，会事先征求您的同意，我们将采取必要措施保护您的个人信息安全。";

        String resg2 = "\n\n"+"你可以通过阅读完整版";
        //设置文字
        style.append(resg1+resg2);

        String agreement = "《用户协议》";
        // Example: if resg1 plus resg2 has length L, the six-character agreement spans L to L+6,
        // and after the one-character 和 the policy spans L+7 to L+13.
        int agreementStart = (resg1+resg2).length();
        int agreementEnd = (resg1+resg2+agreement).length();

        String resg3 = "和";
        int privacyStart = (resg1+resg2+agreement+resg3).length();

        String privacy = "《隐私政策》";
        int privacyEnd = (resg1+resg2+agreement+resg3+privacy).length();

        String resg4 = "了解详细信息。如您同意，请点击“同意”开始接收我们的服务。";

        // Appended after the offsets are taken, so they point into the finished text.
        style.append(agreement+resg3+privacy+resg4);

       //设置部分文字点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The agreement link reports 0 and does not close the dialog.
                if(dialogBean.getRightButtonListener() != null){
                    dialogBean.getRightButtonListener().onDialogClick("0");
                }
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The policy link reports 1 and does not close the dialog.
                if(dialogBean.getRightButtonListener() != null){
                    dialogBean.getRightButtonListener().onDialogClick("1");
                }
            }
        };

        // Exclusive at both ends, so text inserted right next to a link does not extend it. The
        // last setText carries both links and both colours.
        style.setSpan(clickableSpan1,agreementStart,agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(style);

        style.setSpan(clickableSpan2,privacyStart,privacyEnd,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(style);

        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#4bb8ef"));
        style.setSpan(foregroundColorSpan1, agreementStart, agreementEnd,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#4bb8ef"));
        style.setSpan(foregroundColorSpan2, privacyStart, privacyEnd,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //开启部分文字点击事件必要设置
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(style);


        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports 2 and then closes the dialog.
                if(dialogBean.getRightButtonListener() != null){
                    dialogBean.getRightButtonListener().onDialogClick("2");
                }
                dismiss();
            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit reports 3 but leaves the dialog open, so the listener decides what follows.
                if(dialogBean.getRightButtonListener() != null){
                    dialogBean.getRightButtonListener().onDialogClick("3");
                }
            }
        });

        // show later overwrites these from the bean; showCustomerServiceDialog stores false for
        // both, so they stay false.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Looks only inside the inflated layout and returns null for an id it lacks; it throws if no
     * layout has been inflated yet.
     */
    public View findChildViewById(int id){
        return contentView.findViewById(id);
    }


    /**
     * width and height are applied as pixels directly. yOffset is in dp, is negated, and is then
     * converted, so a positive offset gives a negative y.
     */
    public void setParams(int width, int height, int yOffset) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = width;
        lp.height = height;
        lp.y = Util.dip2px(context, -yOffset);

        getWindow().setAttributes(lp);
    }

    @Override
    public void show() {
        // The flags are set after super.show, so the bean's values replace whatever a builder set.
        super.show();
        setCanceledOnTouchOutside(dialogBean.isCanceledOnTouchOutside());
        setCancelable(dialogBean.isCancelable());
    }

    /**
     * dismiss decides whether a button click closes the dialog before the listener runs.
     */
    private void initCommonDialog(DialogBean dialogBean, boolean dismiss) {
        setContentView(createDialogView(R.layout.dialog_common_layout));

        setParams(dialogBean.getWidth(), dialogBean.getHeight(), (dialogBean.getIconHeight() - dialogBean.getIconSpace())/2);

        TextView confirm = (TextView) findChildViewById(R.id.confirm_btn);
        TextView cancel = (TextView) findChildViewById(R.id.cancel_btn);
        TextView title = (TextView) findChildViewById(R.id.title_view);
        TextView message = (TextView) findChildViewById(R.id.message);
        ImageView dialogIcon = (ImageView) findChildViewById(R.id.icon);
        ViewGroup.LayoutParams layoutParams = dialogIcon.getLayoutParams();

        final int dialogType = dialogBean.getDialogType();
        // The title, message and buttons are made visible only for non-empty text; otherwise they
        // keep the visibility the layout gives them.
        if(!TextUtils.isEmpty(dialogBean.getTitle())) {
            title.setVisibility(View.VISIBLE);
            title.setText(dialogBean.getTitle());
        }

        if(!TextUtils.isEmpty(dialogBean.getContent())) {
            message.setVisibility(View.VISIBLE);
            // The length is counted on the raw string, HTML tags included.
            if(dialogBean.getContent().length() > 14){
                ViewGroup.LayoutParams layoutParams1 = message.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams? (ViewGroup.MarginLayoutParams)layoutParams1
                        :new ViewGroup.MarginLayoutParams(layoutParams1);
                marginLayoutParams.setMargins(0,Util.dip2px(context,11.0F),0,0);
            }
            // Parsed as HTML, so tags are rendered rather than shown as text.
            message.setText(Html.fromHtml(dialogBean.getContent()));
        }


        // The left text goes on confirm_btn and the right text on cancel_btn.
        if(!TextUtils.isEmpty( dialogBean.getLeftButtonText())) {
            confirm.setVisibility(View.VISIBLE);
            confirm.setText( dialogBean.getLeftButtonText());
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss is called before the listener, so a listener that opens another
                    // dialog runs after this one is closed.
                    if (dismiss) {
                        dismiss();
                    }
                    if( dialogBean.getLeftButtonListener() != null) {
                        dialogBean.getLeftButtonListener().onDialogClick("");
                    }
                }
            });
        }

        if(!TextUtils.isEmpty(dialogBean.getRightButtonText())) {
            cancel.setVisibility(View.VISIBLE);
            cancel.setText(dialogBean.getRightButtonText());
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dismiss){
                        dismiss();
                    }
                    if(dialogBean.getRightButtonListener() != null) {
                        dialogBean.getRightButtonListener().onDialogClick("");
                    }
                }
            });
        }
    }
}
