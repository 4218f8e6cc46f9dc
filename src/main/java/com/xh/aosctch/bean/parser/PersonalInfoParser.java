/*
 * Holds one user's profile: user and school ids, name, sex, grade, school name, four phone numbers
 * and a portrait string. It can be filled in three ways: by the parsing constructor from fixed
 * keys in an ObjectParse, by the all-fields constructor, or field by field through the setters
 * after the no-argument constructor. The getters return the stored values as they are, and
 * toString puts every field on one line.
 */
package com.xh.aosctch.bean.parser;

import com.xh.common.parse.ObjectParse;

public class PersonalInfoParser {
    private int iUserId;//	int	用户ID
    private String sUserName;//	string	用户名
    private String sUserSex;//	string	性别
    private String sGrade;//	string	年级
    private int iSchoolId;//	int	学校ID
    private String sSchoolName;//	string	学校的名字
    private String sSelfPhone;//	string	本人手机号码
    private String sFatherPhone;//	string	父亲手机号码
    private String sMotherPhone;//	string	母亲手机号码
    private String sOtherPhone;//	string	其他手机号码
    /**
     * A string field, despite its i prefix.
     */
    private String iPortrait;//   string	头像
    
    /**
     * Reads each value from parse under a key that matches its field name, except the portrait.
     * Ints go through optInt and strings through optString, so a missing key yields whatever those
     * methods return. The constructor adds no checks or defaults of its own.
     */
    public PersonalInfoParser ( ObjectParse parse ) {
        this.iUserId = parse.optInt ( "iUserId" );
        this.sUserName = parse.optString ( "sUserName" );
        this.sUserSex = parse.optString ( "sUserSex" );
        this.sGrade = parse.optString ( "sGrade" );
        this.iSchoolId = parse.optInt ( "iSchoolId" );
        this.sSchoolName = parse.optString ( "sSchoolName" );
        this.sSelfPhone = parse.optString ( "sSelfPhone" );
        this.sFatherPhone = parse.optString ( "sFatherPhone" );
        this.sMotherPhone = parse.optString ( "sMotherPhone" );
        this.sOtherPhone = parse.optString ( "sOtherPhone" );
        // The portrait is the one value whose source key differs from its field name: it is read
        // from sPortrait.
        this.iPortrait = parse.optString ( "sPortrait" );
    }
    
    /**
     * Leaves every int at 0 and every string at null until the setters run.
     */
    public PersonalInfoParser ( ) {
    }
    
    /**
     * The parameters are in alphabetical order, not field order: iPortrait comes first and
     * iSchoolId comes before iUserId, so positional callers must follow this list. Nine of the
     * parameters are Strings and the four phone numbers sit among them, so swapping two of them
     * compiles without error.
     */
    public PersonalInfoParser ( String iPortrait, final int iSchoolId, final int iUserId, final String sFatherPhone, final String sGrade, final String sMotherPhone, final String sOtherPhone, final String sSchoolName, final String sSelfPhone, final String sUserName, final String sUserSex ) {
        this.iPortrait = iPortrait;
        this.iSchoolId = iSchoolId;
        this.iUserId = iUserId;
        this.sFatherPhone = sFatherPhone;
        this.sGrade = sGrade;
        this.sMotherPhone = sMotherPhone;
        this.sOtherPhone = sOtherPhone;
        this.sSchoolName = sSchoolName;
        this.sSelfPhone = sSelfPhone;
        this.sUserName = sUserName;
        this.sUserSex = sUserSex;
    }
    
    public int getiUserId ( ) {
        return iUserId;
    }
    
    public void setiUserId ( int iUserId ) {
        this.iUserId = iUserId;
    }
    
    public String getsUserName ( ) {
        return sUserName;
    }
    
    public void setsUserName ( String sUserName ) {
        this.sUserName = sUserName;
    }
    
    public String getsUserSex ( ) {
        return sUserSex;
    }
    
    public void setsUserSex ( String sUserSex ) {
        this.sUserSex = sUserSex;
    }
    
    public String getsGrade ( ) {
        return sGrade;
    }
    
    public void setsGrade ( String sGrade ) {
        this.sGrade = sGrade;
    }
    
    public int getiSchoolId ( ) {
        return iSchoolId;
    }
    
    public void setiSchoolId ( int iSchoolId ) {
        this.iSchoolId = iSchoolId;
    }
    
    public String getsSchoolName ( ) {
        return sSchoolName;
    }
    
    public void setsSchoolName ( String sSchoolName ) {
        this.sSchoolName = sSchoolName;
    }
    
    public String getsSelfPhone ( ) {
        return sSelfPhone;
    }
    
    public void setsSelfPhone ( String sSelfPhone ) {
        this.sSelfPhone = sSelfPhone;
    }
    
    public String getsFatherPhone ( ) {
        return sFatherPhone;
    }
    
    public void setsFatherPhone ( String sFatherPhone ) {
        this.sFatherPhone = sFatherPhone;
    }
    
    public String getsMotherPhone ( ) {
        return sMotherPhone;
    }
    
    public void setsMotherPhone ( String sMotherPhone ) {
        this.sMotherPhone = sMotherPhone;
    }
    
    public String getsOtherPhone ( ) {
        return sOtherPhone;
    }
    
    public void setsOtherPhone ( String sOtherPhone ) {
        this.sOtherPhone = sOtherPhone;
    }
    
    public String getiPortrait ( ) {
        return iPortrait;
    }
    
    public void setiPortrait ( String iPortrait ) {
        this.iPortrait = iPortrait;
    }
    
    @Override
    public String toString ( ) {
        // The prefix is PersonalInfo, not the class name. iPortrait is printed first and without
        // quotes, while every other string is wrapped in single quotes; a null string prints as
        // null.
        return "PersonalInfo{" +
               
               "iPortrait=" + iPortrait +
               ", iUserId=" + iUserId +
               ", sUserName='" + sUserName + '\'' +
               ", sUserSex='" + sUserSex + '\'' +
               ", sGrade='" + sGrade + '\'' +
               ", iSchoolId=" + iSchoolId +
               ", sSchoolName='" + sSchoolName + '\'' +
               ", sSelfPhone='" + sSelfPhone + '\'' +
               ", sFatherPhone='" + sFatherPhone + '\'' +
               ", sMotherPhone='" + sMotherPhone + '\'' +
               ", sOtherPhone='" + sOtherPhone + '\'' +
               '}';
    }
}
