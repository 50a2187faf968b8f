/*
 * Persists small pieces of app state in Android SharedPreferences, opening the named preference
 * file on every call instead of holding it. Flags and numbers are stored directly. Search words
 * and the two order-number lists are stored as JSON arrays, and the email and preview counters as
 * JSON objects, all converted with fastjson. Each collection update reads the whole string,
 * changes it in memory and writes it back with apply(), so the stored string is always replaced
 * whole. Several unrelated settings share the compliance file, so flag names passed to
 * setComplianceFlag must not reuse the fixed keys stored there.
 */
package com.cymezo.ErcunIDPhoto.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalCache {

    /**
     * Preference file names and keys. The compliance file holds the cover, share container and
     * market comment settings, the search words, both order lists and any caller-named compliance
     * flags.
     */
    private static final String composingInfoName = "composing_info";
    private static final String compliancePrefsName = "ComplianceDetection";
    private static final String searchDialogName = "search_dialog";
    private static final String phoneNumberName = "phone_number";
    private static final String emailCacheName = "email_cache";
    private static final String emailCacheKey = "email_cache_key";
    private static final String previewTipCacheName = "preview_tip_cache";
    private static final String previewTipCacheKey = "preview_tip_cache_key";
    private static final String previewCacheName = "preview_cache";
    private static final String previewCacheKey = "preview_cache_key";
    private static final String searchWordCacheKey = "cache_search_word";
    private static final String coverDisplayKey = "cover_display";
    private static final String shareContainerSwitchKey = "share_container_switch";
    private static final String marketCommentKey = "market_comment";
    private static final String localOrderListKey = "local_order_list";
    private static final String localOrderPrintListKey = "local_order_print_list";

    /**
     * Used only to open preference files, so any Context of the same app resolves to the same
     * stored data.
     */
    private Context context;

    public LocalCache(Context context){
        this.context = context;
    }

    /**
     * Writes the three fields through one editor, so they are applied together; per
     * SharedPreferences, a null value removes that key instead of storing it.
     */
    public void saveComposingInfo(String name, String phone, String address){
        SharedPreferences preferences = context.getSharedPreferences(composingInfoName, Context.MODE_PRIVATE);
        Map<String, ?> info = preferences.getAll();
        if (info.containsKey("name")){
            info.remove("name");
        }
        if (info.containsKey("phone")){
            info.remove("phone");
        }
        if (info.containsKey("address")){
            info.remove("address");
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("name", name);
        editor.putString("phone", phone);
        editor.putString("address", address);
        editor.apply();
    }

    /**
     * Returns every entry in the composing file, or an empty map if nothing was saved; the values
     * are Strings only as long as saveComposingInfo is the only writer of this file.
     */
    public Map<String, String> getComposingInfo(){
        SharedPreferences preferences = context.getSharedPreferences(composingInfoName, Context.MODE_PRIVATE);
        return (Map<String, String>) preferences.getAll();
    }

    /**
     * Shares the compliance file with the other switches; the value is read back by
     * isCoverDisplay.
     */
    public void setCoverDisplay(boolean coverDisplay){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(coverDisplayKey,coverDisplay).apply();
    }

    /**
     * The flag is kept in its own file, separate from the compliance settings.
     */
    public void setPreviewTipShown(boolean previewTip){
        SharedPreferences preferences = context.getSharedPreferences(previewTipCacheName, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(previewTipCacheKey, previewTip).apply();
    }

    public boolean isPreviewTipShown() {
        SharedPreferences preferences = context.getSharedPreferences(previewTipCacheName, Context.MODE_PRIVATE);
        return preferences.getBoolean(previewTipCacheKey, false);
    }

    public void setPhoneNumber(String phoneNumber){
        SharedPreferences preferences = context.getSharedPreferences(phoneNumberName, Context.MODE_PRIVATE);
        preferences.edit().putString("number",phoneNumber).apply();
    }

    public String getPhoneNumber(){
        SharedPreferences preferences = context.getSharedPreferences(phoneNumberName, Context.MODE_PRIVATE);
        return preferences.getString("number", "12345678901");
    }

    public boolean isCoverDisplay(){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName, Context.MODE_PRIVATE);
        // Cover display counts as on until setCoverDisplay(false) has been stored.
        return preferences.getBoolean(coverDisplayKey, true);
    }

    public void setShareContainerSwitch(int shareContainerSwitch){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(shareContainerSwitchKey, shareContainerSwitch);
        editor.apply();
    }

    /**
     * The Boolean is unboxed by putBoolean, so passing null throws a NullPointerException.
     */
    public void setMarketComment(Boolean marketComment){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(marketCommentKey, marketComment);
        editor.apply();
    }

    public int getSearchDialogSwitch(){
        SharedPreferences preferences = context.getSharedPreferences(searchDialogName, Context.MODE_PRIVATE);
        // Returns 1 until disableSearchDialog stores 0; nothing in this class sets it back to 1.
        return preferences.getInt("search_dialog_switch", 1);
    }

    public void disableSearchDialog(){
        SharedPreferences preferences = context.getSharedPreferences(searchDialogName, Context.MODE_PRIVATE);
        preferences.edit().putInt("search_dialog_switch", 0).apply();
    }

    public Boolean getMarketComment(){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName, Context.MODE_PRIVATE);
        return preferences.getBoolean(marketCommentKey, false);
    }

    /**
     * The flag name becomes a key in the compliance file. If it equals a key that holds a
     * non-boolean, such as the search word or order list strings, getComplianceFlag on that name
     * throws ClassCastException.
     */
    public void setComplianceFlag(String flag, Boolean open){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(flag,open);
        editor.apply();
    }

    public Boolean getComplianceFlag(String flag){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName, Context.MODE_PRIVATE);
        // Unknown flags read as false.
        return preferences.getBoolean(flag,false);
    }

    public int getShareContainerSwitch(){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName, Context.MODE_PRIVATE);
        // Defaults to 1 when setShareContainerSwitch has never run.
        return preferences.getInt(shareContainerSwitchKey, 1);
    }

    //获取搜索词列表
    public List<String> getSearchWords(){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName,Context.MODE_PRIVATE);
        String searchWordsStr = preferences.getString(searchWordCacheKey, null);
        // Returns null both when nothing is stored and when an empty string is stored, so callers
        // must check for null, unlike getLocalOrders, which returns an empty list.
        if (searchWordsStr != null && searchWordsStr.length() != 0) {
            return JSON.parseArray(searchWordsStr, String.class);
        } else {
            return null;
        }
    }

    //保存搜索词列表
    public void setSearchWords(List<String> searchWords){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName, Context.MODE_PRIVATE);
        String searchWordsStr = JSON.toJSONString(searchWords);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(searchWordCacheKey, searchWordsStr);
        editor.apply();
    }

    //保存本地订单号列表
    public void addLocalOrder(String localOrder){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName,Context.MODE_PRIVATE);
        List<String> localOrders;
        String listStr = preferences.getString(localOrderListKey, "");
        if (listStr.equals("")){
            localOrders = new ArrayList<>();
        } else {
            localOrders = JSON.parseArray(listStr, String.class);
        }
        if (!localOrders.contains(localOrder)) {
            localOrders.add(0, localOrder);
            preferences.edit().putString(localOrderListKey, JSON.toJSONString(localOrders)).apply();
        }
    }

    //保存本地打印的订单号列表
    public void addLocalOrderPrint(String localOrder){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName,Context.MODE_PRIVATE);
        List<String> localOrders;
        String listStr = preferences.getString(localOrderPrintListKey, "");
        if (listStr.equals("")){
            localOrders = new ArrayList<>();
        } else {
            localOrders = JSON.parseArray(listStr, String.class);
        }
        if (!localOrders.contains(localOrder)) {
            localOrders.add(0, localOrder);
            preferences.edit().putString(localOrderPrintListKey, JSON.toJSONString(localOrders)).apply();
        }
    }

    //移除本地订单列表中的订单号
    public void removeLocalOrders(List<String> localOrders){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName,Context.MODE_PRIVATE);
        String originListStr = preferences.getString(localOrderListKey, "");
        if (!"".equals(originListStr)){
            List<String> originList = JSON.parseArray(originListStr, String.class);
            // An empty stored list has nothing to remove, so the method returns without rewriting
            // it.
            if (originList.size() == 0){
                return;
            }
            // Each stored entry is compared against every number to remove. This costs stored size
            // times removal count.
            for(int i = 0; i < originList.size(); i++){
                for(int j = 0; j < localOrders.size(); j++){
                    if (originList.get(i).equals(localOrders.get(j))){
                        originList.remove(i);
                        // After a removal the next element shifts into slot i, so i is stepped
                        // back to test it. Example: ["A","B","C"] minus ["A","B"]: A is removed, i
                        // returns to 0, B is now at 0 and is removed, leaving ["C"].
                        i--;
                        break;
                    }
                }
            }
            preferences.edit().putString(localOrderListKey, JSON.toJSONString(originList)).apply();
        }
    }

    //获取本地订单号
    public List<String> getLocalOrders(){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName, Context.MODE_PRIVATE);
        String listStr = preferences.getString(localOrderListKey, "");
        if (listStr.equals("")){
            return new ArrayList<>();
        } else {
            return JSON.parseArray(listStr, String.class);
        }
    }

    //获取本地打印的订单号
    public List<String> getLocalOrderPrints(){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName, Context.MODE_PRIVATE);
        String listStr = preferences.getString(localOrderPrintListKey, "");
        if (listStr.equals("")){
            return new ArrayList<>();
        } else {
            return JSON.parseArray(listStr, String.class);
        }
    }

    /**
     * Replaces the whole list without removing duplicates, so the uniqueness kept by addLocalOrder
     * holds only if the caller's list has none.
     */
    public void setLocalOrders(List<String> localOrders){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName, Context.MODE_PRIVATE);
        preferences.edit().putString(localOrderListKey, JSON.toJSONString(localOrders)).apply();
    }

    public void setLocalOrderPrints(List<String> localOrders){
        SharedPreferences preferences = context.getSharedPreferences(compliancePrefsName, Context.MODE_PRIVATE);
        preferences.edit().putString(localOrderPrintListKey, JSON.toJSONString(localOrders)).apply();
    }

    /**
     * Returns 0 for an email that has never been counted, including when no counter map is stored
     * yet.
     */
    public Integer getEmailCount(String email){
        SharedPreferences preferences = context.getSharedPreferences(emailCacheName, Context.MODE_PRIVATE);
        String emailCacheStr = preferences.getString(emailCacheKey, "");
        Map<String, Integer> emailCache;
        if (TextUtils.isEmpty(emailCacheStr)){
            emailCache = new HashMap<>();
        } else {
            emailCache = JSON.parseObject(emailCacheStr, Map.class);
        }
        if (emailCache.containsKey(email)){
            return emailCache.get(email);
        } else {
            return 0;
        }
    }

    /**
     * Reads the full map, adds 1 or starts the email at 1, then writes the whole map back.
     * Example: {"k":2} becomes {"k":3}, and a new key "m" is added as 1.
     */
    public void incrementEmailCount(String email){
        SharedPreferences preferences = context.getSharedPreferences(emailCacheName, Context.MODE_PRIVATE);
        String emailCacheStr = preferences.getString(emailCacheKey, "");
        Map<String, Integer> emailCache;
        if (TextUtils.isEmpty(emailCacheStr)){
            emailCache = new HashMap<>();
        } else {
            emailCache = JSON.parseObject(emailCacheStr, Map.class);
        }
        if (emailCache.containsKey(email)){
            emailCache.put(email, emailCache.get(email) + 1);
        } else {
            emailCache.put(email, 1);
        }
        String cacheStr = JSON.toJSONString(emailCache);
        preferences.edit().putString(emailCacheKey, cacheStr).apply();
    }

    /**
     * Same lookup as getEmailCount, keyed by uuid in the preview file; unseen uuids give 0.
     */
    public Integer getPreviewCount(String uuid){
        SharedPreferences preferences = context.getSharedPreferences(previewCacheName, Context.MODE_PRIVATE);
        String previewCacheStr = preferences.getString(previewCacheKey, "");
        Map<String, Integer> previewCache;
        if (TextUtils.isEmpty(previewCacheStr)){
            previewCache = new HashMap<>();
        } else {
            previewCache = JSON.parseObject(previewCacheStr, Map.class);
        }
        if (previewCache.containsKey(uuid)){
            return previewCache.get(uuid);
        } else {
            return 0;
        }
    }

    /**
     * Same read, increment and write-back as incrementEmailCount, using the preview counter map.
     */
    public void incrementPreviewCount(String uuid){
        SharedPreferences preferences = context.getSharedPreferences(previewCacheName, Context.MODE_PRIVATE);
        String previewCacheStr = preferences.getString(previewCacheKey, "");
        Map<String, Integer> previewCache;
        if (TextUtils.isEmpty(previewCacheStr)){
            previewCache = new HashMap<>();
        } else {
            previewCache = JSON.parseObject(previewCacheStr, Map.class);
        }
        if (previewCache.containsKey(uuid)){
            previewCache.put(uuid, previewCache.get(uuid) + 1);
        } else {
            previewCache.put(uuid, 1);
        }
        String cacheStr = JSON.toJSONString(previewCache);
        preferences.edit().putString(previewCacheKey, cacheStr).apply();
    }

    /**
     * Writes the map back even when the uuid was absent, so a missing map is stored as an empty
     * JSON object.
     */
    public void removePreviewCount(String uuid){
        SharedPreferences preferences = context.getSharedPreferences(previewCacheName, Context.MODE_PRIVATE);
        String previewCacheStr = preferences.getString(previewCacheKey, "");
        Map<String, Integer> previewCache;
        if (TextUtils.isEmpty(previewCacheStr)){
            previewCache = new HashMap<>();
        } else {
            previewCache = JSON.parseObject(previewCacheStr, Map.class);
        }
        if (previewCache.containsKey(uuid)){
            previewCache.remove(uuid);
        }
        String cacheStr = JSON.toJSONString(previewCache);
        preferences.edit().putString(previewCacheKey, cacheStr).apply();
    }

}
