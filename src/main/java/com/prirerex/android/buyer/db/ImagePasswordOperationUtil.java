/*
 * Sets, checks and removes the image password for the current session, one ImagePasswordBean per
 * UserSession.getUrlCookie(). The plain text goes through CommonUtil.hashPassword both when
 * storing and when checking, so only hashed forms are compared. Every method catches and prints
 * exceptions, so a failure shows up as false or as no change.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;

import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class ImagePasswordOperationUtil {

    public static boolean hasImagePassword() {
        boolean hasImagePassword=false;
        try {
            hasImagePassword=DataSupport.where("urlCookie = ?", UserSession.getUrlCookie()).find(ImagePasswordBean.class).size()>0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return hasImagePassword;
    }

    /**
     * Changing an existing password rewrites only the password column, so shaKey and passwordState
     * keep their values from the first insert. A first insert records the session's shaKey and
     * sets passwordState to true.
     */
    public static void insertImagePassword(String password) {
        try {
            if(hasImagePassword()){
                ContentValues values=new ContentValues();
                values.put("password", CommonUtil.hashPassword(password));
                DataSupport.updateAll(ImagePasswordBean.class,values,"urlCookie = ?",UserSession.getUrlCookie());
            }else {
                ImagePasswordBean imagePasswordBean = new ImagePasswordBean();
                imagePasswordBean.setUrlCookie(UserSession.getUrlCookie());
                imagePasswordBean.setPassword(CommonUtil.hashPassword(password));
                String shakey=UserSession.getShaKey();
                imagePasswordBean.setShaKey(shakey);
                imagePasswordBean.setPasswordState(true);
                imagePasswordBean.save();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Hashes the input the same way insertImagePassword does and compares it with the first stored
     * row. If there is no row or the stored password is null, the code throws inside the try and
     * returns false.
     */
    public static boolean isRightImagePassword(String password){
        try {
            String sha256Password=CommonUtil.hashPassword(password);
            List<ImagePasswordBean> imagePasswordBeans = DataSupport.where("urlCookie = ?", UserSession.getUrlCookie()).find(ImagePasswordBean.class);
            ImagePasswordBean local = imagePasswordBeans.get(0);
            return local.getPassword().equals(sha256Password);
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Removes every row for the current urlCookie, after which hasImagePassword returns false.
     */
    public static void deleteImagePassword(){
        try {
            DataSupport.deleteAll(ImagePasswordBean.class,"urlCookie = ?",UserSession.getUrlCookie());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
