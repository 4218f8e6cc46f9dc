/*
 * Pairs a syllabus sub entity with an optional file download entity. The constructor sets only the
 * syllabus part and leaves fileDownload null; both setters return this for chaining.
 */
package com.xh.aosctch.bean.responsebean;

import com.xh.aosctch.bean.entity.SyllabusSubEntity;
import com.xh.aosctch.bean.entity.TFileDownloadEntity;

public class SyllabusSubBean {
	private SyllabusSubEntity syllabusSub;
	private TFileDownloadEntity fileDownload;
	
	public SyllabusSubBean(SyllabusSubEntity item){
		this.syllabusSub = item;
	}
	
	public SyllabusSubEntity getSyllabusSub() {
		return syllabusSub;
	}
	public SyllabusSubBean setSyllabusSub(SyllabusSubEntity syllabusSub) {
		this.syllabusSub = syllabusSub;
		return this;
	}
	
	public TFileDownloadEntity getFileDownload() {
		return fileDownload;
	}
	/**
	 * Attaches the download record after construction, e.g. new
	 * SyllabusSubBean(s).setFileDownload(f).
	 */
	public SyllabusSubBean setFileDownload(TFileDownloadEntity fileDownload) {
		this.fileDownload = fileDownload;
		return this;
	}
}
