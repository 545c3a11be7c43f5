/*
 * Collects the fields of one face log event through getter and setter pairs, with defaults set at
 * declaration and in the constructor. The constructor gives every collection field an empty,
 * mutable container and reads the network status once, so callers can add entries to the returned
 * lists and map without null checks. The setters replace containers by reference, so a passed-in
 * collection is shared with the caller, and passing null makes the matching getter return null.
 */
package com.talvetra.mncertification.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.NetworkStatusHelper;

public class LogInfo {

    /**
     * Defaults to the face log event type, and only its setter changes it.
     */
    private String log_type = "face_log_event";
    private String video_detect_type;
    private List<Integer> video_detect_local_error;
    private List<String> video_detect_network_errors;
    private int video_detect_result;
    /**
     * Maps a string key to an integer quality value, and a repeated key overwrites the earlier
     * entry.
     */
    private Map<String, Integer> video_face_qualitys;
    private List<Integer> video_interactive_type;
    private List<Integer> video_interactive_timeout_type;
    /**
     * Defaults to 1 unless a caller sets it.
     */
    private int business_category = 1;
    private String video_detect_logs;
    // 取消或者退出的次数
    private int video_cancel_exit_count;
    /**
     * Starts at 10, and callers may override it through setPerfStatType.
     */
    private int perfStatType = 10;
    private String network_status;

    public LogInfo() {
        video_detect_local_error = new ArrayList<>();
        video_detect_network_errors = new ArrayList<>();
        video_face_qualitys = new HashMap<>();
        video_interactive_type = new ArrayList<>();
        video_interactive_timeout_type = new ArrayList<>();
        // Explicitly zero, the same as the int default. This class has no increment method, so
        // callers must read the count, add one and set it back.
        video_cancel_exit_count = 0;
        // Read once at construction, so it reflects the state when this object was created unless
        // setNetwork_status overwrites it.
        network_status = NetworkStatusHelper.getNetworkStatus();
    }

    public int getBusiness_category() {
        return business_category;
    }

    public void setBusiness_category(int business_category) {
        this.business_category = business_category;
    }

    public String getNetwork_status() {
        return network_status;
    }

    public void setNetwork_status(String network_status) {
        this.network_status = network_status;
    }

    public int getPerfStatType() {
        return perfStatType;
    }

    public void setPerfStatType(int perfStatType) {
        this.perfStatType = perfStatType;
    }

    public String getLog_type() {
        return log_type;
    }

    public void setLog_type(String log_type) {
        this.log_type = log_type;
    }

    public String getVideo_detect_type() {
        return video_detect_type;
    }

    public void setVideo_detect_type(String video_detect_type) {
        this.video_detect_type = video_detect_type;
    }

    /**
     * Returns the live list, not a copy, so adding codes to it changes this object's log.
     */
    public List<Integer> getVideo_detect_local_error() {
        return video_detect_local_error;
    }

    /**
     * Replaces the list by reference, so later additions by either holder show up in both.
     */
    public void setVideo_detect_local_error(List<Integer> video_detect_local_error) {
        this.video_detect_local_error = video_detect_local_error;
    }

    public List<String> getVideo_detect_network_errors() {
        return video_detect_network_errors;
    }

    public void setVideo_detect_network_errors(List<String> video_detect_network_errors) {
        this.video_detect_network_errors = video_detect_network_errors;
    }

    public int getVideo_detect_result() {
        return video_detect_result;
    }

    public void setVideo_detect_result(int video_detect_result) {
        this.video_detect_result = video_detect_result;
    }

    public Map<String, Integer> getVideo_face_qualitys() {
        return video_face_qualitys;
    }

    public void setVideo_face_qualitys(Map<String, Integer> video_face_qualitys) {
        this.video_face_qualitys = video_face_qualitys;
    }

    public List<Integer> getVideo_interactive_type() {
        return video_interactive_type;
    }

    public void setVideo_interactive_type(List<Integer> video_interactive_type) {
        this.video_interactive_type = video_interactive_type;
    }

    public List<Integer> getVideo_interactive_timeout_type() {
        return video_interactive_timeout_type;
    }

    public void setVideo_interactive_timeout_type(List<Integer> video_interactive_timeout_type) {
        this.video_interactive_timeout_type = video_interactive_timeout_type;
    }

    public String getVideo_detect_logs() {
        return video_detect_logs;
    }

    public void setVideo_detect_logs(String video_detect_logs) {
        this.video_detect_logs = video_detect_logs;
    }

    public int getVideo_cancel_exit_count() {
        return video_cancel_exit_count;
    }

    public void setVideo_cancel_exit_count(int video_cancel_exit_count) {
        this.video_cancel_exit_count = video_cancel_exit_count;
    }
}
