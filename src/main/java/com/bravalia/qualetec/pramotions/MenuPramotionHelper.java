/*
 * Fetches promotions for the MENU placement with the application context, then forwards either the
 * first eligible entry or null to an EmojiRepository.PromotionListener. getMenuPramotionData
 * starts the request with this helper as the listener. onSuccess and onFailure both end in
 * sentDataBack, which does nothing when no callback is set. setCallBack can replace or clear the
 * receiver between requests.
 */
package com.bravalia.qualetec.pramotions;

import android.content.Context;
import android.util.Log;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.promotion_lib.model.AppPromotionData;
import com.promotion_lib.model.PromotionResponseData;

import app.listener.PromotionListener;

import app.action.EmojiRepository;

import app.promotion.PromotionRepository;

import java.util.List;

public class MenuPramotionHelper implements PromotionListener {

    private final String TAG = "MenuPromotion";
    private EmojiRepository.PromotionListener callBack;
    private final Context context;


    public MenuPramotionHelper(EmojiRepository.PromotionListener callBack) {
        this.callBack = callBack;
        // Keeps the application context, so the helper holds no reference to an activity.
        this.context = CalendarApplication.getAppContext().getApplicationContext();
    }

    private void sentDataBack(PromotionResponseData promotionResponseData) {
        if (callBack != null)
            callBack.onPromotionResult(promotionResponseData);
    }


    public void getMenuPramotionData() {
        PromotionRepository.getInstance().fetchPromotions(context, "MENU", "", "com.bravalia.hindicalenders", this);
    }


    @Override
    public void onSuccess(List<PromotionResponseData> data) {
        int size = data.size();
        Log.e(TAG, "data :" + data.toString());
        Log.e(TAG, "size :" + data.size());
        PromotionResponseData responseData = null;
        boolean flag = false;
        for (int i = 0; i < size; i++) {
            responseData = data.get(i);
            AppPromotionData appPromotionData = responseData.getAppToPromoteObject();
            appPromotionData.setBundleId(Utils.formattingPromotionAppBundleId(appPromotionData.getBundleId()));
            Log.e(TAG, "i :" + i);
            if (appPromotionData.isStatus() && data.get(i).isMenu() && !Utils.appInstalledOrNo(appPromotionData.getBundleId(), context)) {
                Log.e(TAG, "flag: : in");
                flag = true;
                break;
            }
        }

        Log.e(TAG, "flag:" + flag);
        if (responseData != null && responseData.getAppToPromoteObject() != null && responseData.getAppToPromoteObject().getAppURL().length() > 0) {
            String appURL = Utils.formattingPromotionAppUrl(responseData.getAppToPromoteObject().getAppURL());
            responseData.getAppToPromoteObject().setAppURL(appURL);
            if (flag) {
                sentDataBack(responseData);
            } else {
                sentDataBack(null);
            }

        } else {
            sentDataBack(null);
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage) {
        LogUtil.debug(TAG, errorMessage);
        sentDataBack(null);
    }

    public void setCallBack(EmojiRepository.PromotionListener callBack) {
        this.callBack = callBack;
    }
}
