/*
 * Shows one page of trends as drift-bottle images, opens a clicked bottle in a detail box, and
 * publishes new photo trends. initView gathers the bottle views from the host HomeActivity and
 * this layout and wires their clicks. initData registers the photo-pick callback and loads page 1;
 * the response then reveals one bottle per entry. A bottle click fills driftBottleBox and stores
 * curDriftBottle, which the chat and close actions read later. Publishing fetches an upload token,
 * batch-uploads the picked files, then posts the text with the returned upload parameters.
 */
package com.zallero.tchui.home.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.zallero.tchui.R;
import com.zallero.tchui.chat.ChatIntentManager;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.common.utils.PictureSelectorUtil;
import com.zallero.tchui.common.widget.ninegrid4.MultiImageView;
import com.zallero.tchui.home.entity.QiniuToken;
import com.zallero.tchui.home.params.OtherUserInfoReqParam;
import com.zallero.tchui.home.params.UserTrendsReqParam;
import com.zallero.tchui.home.service.HomeService;
import com.zallero.tchui.home.service.QiniuService;
import com.zallero.tchui.home.ui.activity.HomeActivity;
import com.zallero.tchui.personal.entity.AddTrendCallbackBean;
import com.zallero.tchui.personal.model.QiniuFileBean;
import com.zallero.tchui.personal.model.QiniuUploadParams;
import com.zallero.tchui.personal.model.TrendsModel;
import com.zallero.tchui.personal.service.UserService;
import com.zallero.tchui.utils.DimenUtil;
import com.zallero.tchui.utils.FileUtil;
import com.zallero.tchui.utils.GetUnReadListTopUtils;
import com.zallero.tchui.utils.MD5Utils;
import com.zallero.tchui.utils.PopAnimationUtils;
import com.zallero.tchui.utils.StringUtil;
import com.zallero.tchui.utils.TimeUtil;
import com.zallero.tchui.utils.rom.GlideLoadUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.base.BaseFragment;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 漂流瓶
 */
public class DebugMainFragment extends BaseFragment {

    private final String TAG = this.getClass().getSimpleName();
    private static final long POP_DURATION = 300;
    private static final int MAX_SELECT_PHOTO_SUM = 9;

    /**
     * Reused for every load; getDynamicData resets pagenum to 1 and copies type into it before
     * each request.
     */
    private UserTrendsReqParam userTrendsReqParam = new UserTrendsReqParam();
    private HomeService homeService = new HomeService();
    /**
     * Created lazily in getDynamicData; entry i backs the bottle with click index i.
     */
    private List<TrendsModel> trendsModelList;
    /**
     * Bottles that are shown, hidden or removed: the host activity's wrap first, then this
     * fragment's wrap.
     */
    private List<ImageView> driftBottleList;
    /**
     * Views that receive clicks; each listener's index reads trendsModelList.
     */
    private List<ImageView> clickableDriftBottleList;
    private String type = "recomm";
    private UserService userService = new UserService();
    /**
     * viewmode and price are sent unchanged with every publish.
     */
    private String viewmode="public";
    private String price = "0";
    private QiniuService qiniuService = QiniuService.getInstance();
    /**
     * Created in setITrendsPhoto, so initData must run before cancel, publish or addPhoto read it.
     */
    private List<TrendsModel.PicturesBean> trendsPhotoList;
    private int photoCount;
    private int topHigh;
    /**
     * Stays 0 until a bottle is clicked, so chat and close act on entry 0 until then.
     */
    private int curDriftBottle;
    private int bottomHigh;

    /**
     * Message code the handler uses to hide the throw animation.
     */
    private static final int THROW_DRIFT_BOTTLE=100;

    /**
     * Built with the looper of the thread that constructs the fragment; publishFailed posts
     * through it to reach the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case THROW_DRIFT_BOTTLE:
                    // Arrives once the summed GIF frame delays have passed, so the animation view
                    // disappears after one run.
                    throwDriftBottle.setVisibility(View.GONE);
                    break;
            }
        }

    };

    /**
     * The fields below are set by the generated view binding and are null before binding.
     */
    @BindView(R.id.throwDriftBottle)
    public ImageView throwDriftBottle;

    @BindView(R.id.trendsNine)
    public MultiImageView trendsNine;

    @BindView(R.id.driftBottleWrap)
    public ViewGroup driftBottleWrap;

    @BindView(R.id.publishDynamicBox)
    public View publishDynamicBox;

    @BindView(R.id.publish)
    public View publish;

    @BindView(R.id.driftBottleBox)
    public View driftBottleBox;

    @BindView(R.id.nickname)
    public TextView nickname;

    @BindView(R.id.time)
    public TextView time;

    @BindView(R.id.content)
    public TextView content;

    @BindView(R.id.driftBottleCoverd)
    public ViewGroup driftBottleCoverd;

    @BindView(R.id.contentInput)
    public EditText contentInput;

    @BindView(R.id.avatar)
    public ImageView avatar;

    /**
     * topHigh offsets both the covered click layer and this fragment's bottle wrap.
     */
    public static DebugMainFragment newInstance(int topHigh,int bottomHigh){
        DebugMainFragment debugMainFragment=new DebugMainFragment();
        debugMainFragment.topHigh=topHigh;
        debugMainFragment.bottomHigh=bottomHigh;
        return debugMainFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.debug_main_fragment;
    }

    @Override
    protected void initView() {
        // getAllDriftBottle must run before hiddenAllDriftBottle here and before getDynamicData,
        // since both iterate driftBottleList.
        setDriftBottleWrap();
        getAllDriftBottle();
        hiddenAllDriftBottle();
        setDriftBottleCoverdPos();
    }


    /**
     * 设置漂流瓶遮盖层的位置，距顶部 topHigh
     */
    private void setDriftBottleCoverdPos() {
        // The cast requires the covered layer's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) driftBottleCoverd.getLayoutParams();
        layoutParams.topMargin=topHigh;
        driftBottleCoverd.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        // Registering first also creates trendsPhotoList, which later actions need.
        setITrendsPhoto();
        getDynamicData();
    }

    /**
     * 选照片完毕后的回调接口
     */
    public interface ITrendsPhoto{
        void trendsPhoto(List<LocalMedia> selectheadphoList);
    }

    /**
     * 注册选照片完毕后的回调，将选中的照片加入动态照片列表并显示
     */
    private void setITrendsPhoto() {
        trendsPhotoList = new ArrayList<>();
        // The host must be a HomeActivity, or the cast throws.
        HomeActivity activity = (HomeActivity) getActivity();
        activity.setiTrendsPhoto(new ITrendsPhoto() {
            @Override
            public void trendsPhoto(List<LocalMedia> selectheadphoList) {
                // An empty selection leaves the list and the grid untouched.
                if (selectheadphoList.size() != 0) {
                    // New picks are appended, so photos from several picks add up; addPhoto limits
                    // each pick to what remains of the nine.
                    for (LocalMedia media : selectheadphoList) {
                        TrendsModel.PicturesBean pictursbean = new TrendsModel.PicturesBean();
                        // The compressed path wins over the cut path; publish later turns
                        // converurl into the upload file.
                        if (media.isCompressed()) {
                            pictursbean.converurl = media.getCompressPath();
                        } else {
                            pictursbean.converurl = media.getCutPath();
                        }
                        trendsPhotoList.add(pictursbean);
                    }
                    if (trendsPhotoList.size() > 0) {
                        trendsNine.setVisibility(View.VISIBLE);
                    } else {
                        trendsNine.setVisibility(View.GONE);
                    }
                    trendsNine.setisLock(false);
                    trendsNine.setisSelf(true);
                    trendsNine.setList(trendsPhotoList);
                    trendsNine.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.content)
    public synchronized void getDynamicData() {
        // Old bottles and boxes are hidden first, so nothing stale stays on screen while the
        // request runs.
        hiddenAllDriftBottle();
        hiddenAllBox();
        if (trendsModelList == null) {
            trendsModelList = new ArrayList<>();
        }
        userTrendsReqParam.pagenum=1;
        userTrendsReqParam.type=type;
        homeService.getTrendsList(userTrendsReqParam, new ReqCallback<UserTrendsReqParam>() {
            @Override
            public void onSuccess(UserTrendsReqParam data) {
                // The reply can come after the activity has gone; views are then left untouched.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // The list is replaced, not appended to, so the bottles always match just the
                // latest page.
                trendsModelList.clear();
                trendsModelList.addAll(data.dataList);
                showAllDriftBottle();
            }

            @Override
            public void onFail(int error, String message) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                showShortToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * 获取所有的漂流瓶，并为可点击的漂流瓶设置点击事件
     */
    private void getAllDriftBottle() {
        HomeActivity activity = (HomeActivity) getActivity();
        driftBottleList = new ArrayList<>();
        clickableDriftBottleList=new ArrayList<>();
        // Each child is cast to ImageView; any other child type throws ClassCastException.
        for (int i = 0; i < activity.driftBottleWrap.getChildCount(); i++) {
            ImageView iv = (ImageView) activity.driftBottleWrap.getChildAt(i);
            driftBottleList.add(iv);
        }
        // The covered layer only takes clicks; its children are never hidden or shown here.
        for (int i=0;i<driftBottleCoverd.getChildCount();i++){
            ImageView iv = (ImageView) driftBottleCoverd.getChildAt(i);
            clickableDriftBottleList.add(iv);
        }
        // Views in this fragment's wrap go into both lists. clickableDriftBottleList holds the
        // covered layer first and then this wrap, so a click index and a driftBottleList index
        // only point to the same view when both lists start with the same number of bottles.
        for (int i = 0; i < driftBottleWrap.getChildCount(); i++) {
            ImageView iv = (ImageView) driftBottleWrap.getChildAt(i);
            driftBottleList.add(iv);
            clickableDriftBottleList.add(iv);
        }
        // Each listener captures its own index. That index is used both to read trendsModelList
        // and to hide a view in closeDriftBottleBox; a click past the page's last entry does
        // nothing, as the transparent click areas stay tappable.
        for (int i = 0; i < clickableDriftBottleList.size(); i++) {
            View view = clickableDriftBottleList.get(i);
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalI >= trendsModelList.size()) {
                        return;
                    }
                    showDriftBottleBox(finalI);
                    curDriftBottle = finalI;
                }
            });
        }
    }

    private void hiddenAllDriftBottle(){
        // GONE, so hidden bottles take no layout space.
        for(int i=0;i<driftBottleList.size();i++){
            View view = driftBottleList.get(i);
            view.setVisibility(View.GONE);
        }
    }

    private void showAllDriftBottle(){
        // Only as many bottles as the page has entries.
        for(int i=0;i<driftBottleList.size() && i<trendsModelList.size();i++){
            View view = driftBottleList.get(i);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置漂流瓶容器的位置，距顶部 topHigh + 20dp
     */
    private void setDriftBottleWrap() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) driftBottleWrap.getLayoutParams();
        // For example, topHigh 200 px on a device where dp2px gives 60 for 20 dp yields a top
        // margin of 260 px.
        layoutParams.topMargin=topHigh + DimenUtil.dp2px(getActivity(),20);
        driftBottleWrap.setLayoutParams(layoutParams);
    }

    /**
     * 显示或隐藏发布动态框
     */
    @OnClick(R.id.publishDynamic)
    public void publicDynamic( ){
        // The hide animation only sets INVISIBLE when it ends, so a tap during the shrink still
        // counts as visible and hides again.
        if(publishDynamicBox.getVisibility()==View.VISIBLE){
            hiddenPublicDynamicBox();
        }else{
            showPublicDynamicBox();
        }
    }

    /**
     * 隐藏所有的弹出框
     */
    @OnClick(R.id.modal)
    public void hiddenAllBox(){
        // Also runs at the start of each reload, closing whichever box is open.
        hiddenPublicDynamicBox();
        hiddenDriftBottleBox();
    }

    /**
     * 取消发表动态，并且清除动态的照片数据以及内容数据
     */
    @OnClick(R.id.cancel)
    public void cancel(){
        // Clears the photos, hides the grid and empties the text, so the next publish starts from
        // nothing.
        trendsPhotoList.clear();
        trendsNine.setVisibility(View.GONE);
        contentInput.setText("");
        hiddenPublicDynamicBox();
    }


    private void hiddenPublicDynamicBox(){
        float pivoTx=publishDynamicBox.getWidth();
        float pivoTy = publishDynamicBox.getHeight();
        Animator animator = PopAnimationUtils.popAnimation(publishDynamicBox, pivoTx, pivoTy, POP_DURATION, 1f, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // INVISIBLE rather than GONE keeps the box's size, which the next show animation
                // reads as its pivot.
                publishDynamicBox.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void showPublicDynamicBox(){
        // Opening one box closes the other, so at most one is open after the animations end.
        hiddenDriftBottleBox();
        // Made visible before the grow animation, or the animation would not be seen.
        publishDynamicBox.setVisibility(View.VISIBLE);
        float pivoTx=publishDynamicBox.getWidth();
        float pivoTy = publishDynamicBox.getHeight();
        PopAnimationUtils.popAnimation(publishDynamicBox, pivoTx, pivoTy, POP_DURATION, 0f, 1f);
    }

    public void hiddenDriftBottleBox(){
        float pivoTx=driftBottleBox.getWidth();
        float pivoTy=driftBottleBox.getHeight();
        Animator animator = PopAnimationUtils.popAnimation(driftBottleBox, pivoTx, pivoTy, POP_DURATION, 1f, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                driftBottleBox.setVisibility(View.INVISIBLE);
            }
        });
    }

    @OnClick(R.id.close)
    public void closeDriftBottleBox(){
        // Hides the box, plays the throw GIF and removes the bottle at curDriftBottle from the
        // driftBottleList.
        hiddenDriftBottleBox();
        throwDriftBottle();
        driftBottleList.get(curDriftBottle).setVisibility(View.GONE);
    }

    private void throwDriftBottle(){
        // Shown here and hidden again by the delayed handler message.
        throwDriftBottle.setVisibility(View.VISIBLE);
        // The GlideDrawableImageViewTarget count of 1 makes the GIF play once; SOURCE caching
        // keeps the original resource data.
        Glide.with(this).load(R.drawable.throw_drift_bottle).diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new RequestListener<Integer, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false leaves error handling to Glide.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The cast requires the resource to decode as a GIF. Delays are summed in
                // milliseconds; 20 frames of 50 ms give 1000 ms before THROW_DRIFT_BOTTLE.
                GifDrawable gifDrawable= (GifDrawable) resource;
                GifDecoder decoder = gifDrawable.getDecoder();
                long total=0;
                for (int i = 0; i < gifDrawable.getFrameCount(); i++) {
                    total += decoder.getDelay(i);
                }
                handler.sendEmptyMessageDelayed(THROW_DRIFT_BOTTLE,total);
                // Returning false lets Glide still put the drawable on the target.
                return false;
            }
        }).into(new GlideDrawableImageViewTarget(throwDriftBottle,1));
    }

    @OnClick(R.id.navToChat)
    public void navToMiChatActivity() {
        OtherUserInfoReqParam infoReqparam=new OtherUserInfoReqParam();
        // Uses the entry last opened; an empty list throws IndexOutOfBoundsException here.
        TrendsModel trendsModel=trendsModelList.get(curDriftBottle);
        infoReqparam.userid=trendsModel.userid;
        // Called with the poster's id right before opening the chat screen.
        GetUnReadListTopUtils.getInstance().getUnReadTop(infoReqparam.userid,null);
        ChatIntentManager.navToMiChatActivity(getActivity(), infoReqparam);
    }

    private void showDriftBottleBox(int pos){
        hiddenPublicDynamicBox();
        driftBottleBox.setVisibility(View.VISIBLE);
        float pivoTx=driftBottleBox.getWidth();
        float pivoTy=driftBottleBox.getHeight();
        PopAnimationUtils.popAnimation(driftBottleBox, pivoTx, pivoTy, POP_DURATION, 0f, 1f);

        TrendsModel model=trendsModelList.get(pos);
        nickname.setText(model.nickname);
        GlideLoadUtil.getInstance().glideManDefault(getActivity(),model.smallheadpho,avatar);
        // dateline is read as seconds and turned into milliseconds: "1000" becomes 1000000. A
        // non-numeric value throws NumberFormatException.
        long time = Long.parseLong(model.dateline) * 1000l;
        String shijian=TimeUtil.getFriendlyTimeSpanByNow(time);
        this.time.setText(shijian);
        content.setText(model.title);
        Drawable drawable=null;
        // Gender "2" picks the woman icon and any other value the man icon; a null gender throws
        // NullPointerException.
        if (model.gender.equals("2")) {
            drawable = getResources().getDrawable(R.drawable.woman);
        } else {
            drawable = getResources().getDrawable(R.drawable.man);
        }
        // The icon sits at the end of the nickname text.
        nickname.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
    }

    private String getResourceString(int res){
        return getResources().getString(res);
    }


    /**
     * 发布动态
     */
    @OnClick(R.id.publish)
    public void publish(){
        // Disabled to block repeat taps; each early return and each final callback enables it
        // again.
        publish.setClickable(false);
        if (trendsPhotoList.size() == 0) {
            showShortToast("请添加照片");
            publish.setClickable(true);
            return;
        }
        String contentStr = contentInput.getText().toString();
        if (StringUtil.isEmpty(contentStr)) {
            showShortToast("请填写内容");
            publish.setClickable(true);
            return;
        }
        showLoading(getResourceString(R.string.loading));
        final ArrayList<File> pictureList = new ArrayList<>();
        for (int i = 0; i < trendsPhotoList.size(); i++) {
            // A missing file is created empty (mkdir makes only one directory level), so each
            // photo still yields one upload entry.
            File file = FileUtil.getFileByPath(trendsPhotoList.get(i).converurl);
            if (!file.exists()) {
                file.getParentFile().mkdir();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            pictureList.add(file);
        }
        // The success path stays async, so the box closes and the throw animation starts before
        // the upload finishes. If fetching the token or uploading fails, publishFailed frees the
        // button again.
        qiniuService.getQiNiuToken("upload", "image", "blog", new QiniuService.IQiniuToken() {
            @Override
            public void onFailure() {
                publishFailed();
            }
            @Override
            public void onResponse(QiniuToken qiniuToken) {
                List<QiniuFileBean> qiniuFileBeanList = new ArrayList<>();
                for (File file : pictureList) {
                    QiniuFileBean qiniuFileBean = new QiniuFileBean();
                    // Name is the token's save path plus a 16-character MD5 of the current
                    // milliseconds joined with the file name, so the same file gets a new name on
                    // each publish.
                    String fileName = qiniuToken.getSavepath() + MD5Utils.encrypt16(System.currentTimeMillis() + file.getName());
                    qiniuFileBean.setFile(file);
                    qiniuFileBean.setFileName(fileName);
                    qiniuFileBeanList.add(qiniuFileBean);
                }
                qiniuService.batchUpload(qiniuFileBeanList, 0, qiniuToken, "image", new QiniuService.IQiniuBatchUpload() {
                    @Override
                    public void onFailure(ResponseInfo responseInfo) {
                        publishFailed();
                    }
                    @Override
                    public void onSuccess(List<QiniuUploadParams> qiniuUploadParamsList) {
                        // Logs the upload results as JSON at error level.
                        Log.e(TAG,new Gson().toJson(qiniuUploadParamsList));
                        // The text post starts only after every picked file has been uploaded.
                        addTrendsPicutre(qiniuUploadParamsList);
                    }
                });
            }
        });
        // Runs as soon as the token request has started, before any reply.
        hiddenPublicDynamicBox();
        throwDriftBottle();
    }

    /** Token or upload failed: on the main thread, as the SDK may answer off it. */
    private void publishFailed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                showShortToast(getResourceString(R.string.net_error));
                publish.setClickable(true);
            }
        });
    }

    private void addTrendsPicutre(List<QiniuUploadParams> qiniuUploadParamsList) {
        // The text is read when the upload finishes, not when publish was tapped, so edits made
        // meanwhile are what gets posted.
        String contentStr = contentInput.getText().toString();
        userService.addTrendPicture(contentStr, viewmode, price, qiniuUploadParamsList, new ReqCallback<AddTrendCallbackBean>() {
            @Override
            public void onSuccess(AddTrendCallbackBean data) {
                dismissLoading();
                showShortToast(getResourceString(R.string.posted_succeed));
                publish.setClickable(true);
                // cancel clears the photos and the text and hides the publish box once the post is
                // accepted.
                cancel();
            }

            @Override
            public void onFail(int error, String message) {
                dismissLoading();
                // The server's message is shown as it comes back.
                showShortToast(message);
                publish.setClickable(true);
            }
        });
    }

    @OnClick(R.id.trendsNine)
    public void addPhoto() {
        // For example, with 3 photos already picked the next pick allows 9 - 3 = 6.
        photoCount = MAX_SELECT_PHOTO_SUM - trendsPhotoList.size();
        PictureSelectorUtil.selectPictureForTrends(getActivity(), photoCount, 106);
    }

}
