/*
 * Holds a job status flag and a job content text with plain accessors, and renders both in
 * toString.
 */
package com.peldetec.moudlelib.bean.btob;

/**
 * 店铺兼职招聘信息:jobStatus 1 开启招聘,0 关闭
 */
public class PartTimeJobInfo {

    private int jobStatus;
    private String jobContent;

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getJobContent() {
        return jobContent;
    }

    public void setJobContent(String jobContent) {
        this.jobContent = jobContent;
    }

    @Override
    public String toString() {
        // jobContent is wrapped in single quotes; a null content prints as 'null' through string
        // concatenation.
        return "PartTimeJobInfo{jobStatus=" + jobStatus + ", jobContent='" + jobContent + "'}";
    }
}
