/*
 * Pairs a TNodeEntity with its TNodeDifficultyEntity so both travel as one object. Both setters
 * return this, so a node can be built in one chained expression. Either part may stay null until
 * it is set.
 */
package com.xh.common.db.homework.bean;

import com.xh.common.db.homework.i.impl.TNodeDifficultyEntity;
import com.xh.common.db.homework.i.impl.TNodeEntity;

/**
 * node实体类
 */
public class NodeEntity {

    private TNodeEntity nodeEntity;

    private TNodeDifficultyEntity nodeDifficultyEntity;

    public TNodeEntity getNodeEntity() {
        return nodeEntity;
    }

    public NodeEntity setNodeEntity(TNodeEntity nodeEntity) {
        this.nodeEntity = nodeEntity;
        return this;
    }

    public TNodeDifficultyEntity getNodeDifficultyEntity() {
        return nodeDifficultyEntity;
    }

    public NodeEntity setNodeDifficultyEntity(TNodeDifficultyEntity nodeDifficultyEntity) {
        this.nodeDifficultyEntity = nodeDifficultyEntity;
        return this;
    }
}
