/*
 * Splits one say-detail response into a TSayDetail for the say and a list of TNodeDetail rows, one
 * per entry in data.nodes. The constructor stores courseId and sayId first because both parse
 * steps stamp every object with them. It then fills sayDetail from the data object and walks the
 * nodes array. The getters only return what the constructor built.
 */
package com.xh.aosctch.bean.parser;

import com.xh.aosctch.bean.entity.TNodeDetail;
import com.xh.aosctch.bean.entity.TSayDetail;
import com.xh.common.parse.ArrayParse;
import com.xh.common.parse.ObjectParse;

import java.util.ArrayList;

public class SayNodeDetailParser {
    private static final String NODES = "nodes";
    private static final String DATA="data";
    private static final String SAY_NODE_COUNT = "countNode";//int	章节数，0代表还没布置这一章
    private static final String SAY_WORK_COUNT = "countWork";//int	总的作业数量
    private static final String SAY_IMPORTANT_CONTENT = "intro";//string	课程要点
    
    private static final String NODE_ID = "nodeId";//int
    private static final String NODE_WORK_COUNT = "countWork";//int	作业数量
    private static final String NODE_CWP_URL = "coursewareUrl";//string	课件链接
    private static final String NODE_CWP_TIME = "coursewareTime";//string	课件时间
    
    private TSayDetail sayDetail;
    private ArrayList<TNodeDetail> nodeDetails;
    private int courseId;
    private int sayId;

    //存入具体的TSayDetail和TNodeDetails
    public SayNodeDetailParser(ObjectParse objectParse, int courseId, int sayId)
    {
        this.courseId = courseId;
        this.sayId = sayId;

        ObjectParse dataObj = objectParse.optJSONObject(DATA);

        //解析该章具体内容
        this.sayDetail = new TSayDetail();
        this.parseObject(dataObj, this.sayDetail);

        //解析各节详细的布置情况
        ArrayParse nodeArray = dataObj == null ? null : dataObj.optJSONArray(NODES);
        this.nodeDetails = new ArrayList<>();
        this.parserArray(nodeArray);
    }

    private void parseObject(ObjectParse sayDetailObject, TSayDetail sayDetail)
    {
        sayDetail.setSd_say_id(sayId);
        sayDetail.setSd_course_id(courseId);
        // A missing "data" leaves sayDetail with only its ids set.
        if(sayDetailObject == null)
        {
            return;
        }
        
        // The key countWork is read here from the data object and again from each node, so one key
        // name feeds both the say total and each node's count.
        int workCount = sayDetailObject.optInt(SAY_WORK_COUNT);
        int nodeCount = sayDetailObject.optInt(SAY_NODE_COUNT);
        String important = sayDetailObject.optString(SAY_IMPORTANT_CONTENT);

        sayDetail.setSd_last_work_count(workCount);
        sayDetail.setSd_node_count(nodeCount);
        sayDetail.setSd_important_content(important);
    }

    private void parserArray (ArrayParse parse) {
        if(parse == null)
        {
            return;
        }

        for(int i=0;i<parse.length();i++)
        {
            ObjectParse obj = parse.optJSONObject(i);
            int nodeId = obj.optInt(NODE_ID);
            int workCount = obj.optInt(NODE_WORK_COUNT);
            String cwpUrl = obj.optString(NODE_CWP_URL);
            String cwpTime = obj.optString(NODE_CWP_TIME);

            // Every node gets null in the first slot plus the courseId and sayId given to the
            // outer constructor, not ids read from the node itself.
            TNodeDetail item = new TNodeDetail(null, courseId, sayId, nodeId, workCount,
                    cwpUrl, cwpTime);
            nodeDetails.add(item);
        }
    }

    public TSayDetail getSayDetail() {
        return sayDetail;
    }

    public ArrayList<TNodeDetail> getNodeDetails()
    {
        return nodeDetails;
    }

}
