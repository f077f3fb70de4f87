/*
 * Holds the configuration payload as a single bean: general settings, startup data, exit and
 * startup adverts, the uninstall-popup list and the IM settings, each reached through its own
 * getter and setter.
 */
package com.yy.base.entity;

import java.util.List;

/**
 * 配置响应
 */

public class ConfigResponse {
    /**
     * No field has a default, so every getter returns null until its setter has run.
     */
    private ConfigVo configVo;
    private InitDataVo initDataVo;
    private AdvertVo quitAdVo;
    private AdvertVo startUpAdVo;
    /**
     * The setter stores the given list reference as it is, so changes made to that list later are
     * seen through the getter.
     */
    private List<UnloadTailVo> tailVos;
    private TxImVo txImVo;


    public ConfigVo getConfigVo() {
        return configVo;
    }

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public AdvertVo getQuitAdVo() {
        return quitAdVo;
    }

    public AdvertVo getStartUpAdVo() {
        return startUpAdVo;
    }

    public List<UnloadTailVo> getTailVos() {
        return tailVos;
    }

    public TxImVo getTxImVo() {
        return txImVo;
    }

    public void setConfigVo(ConfigVo configVo) {
        this.configVo = configVo;
    }

    public void setInitDataVo(InitDataVo initDataVo) {
        this.initDataVo = initDataVo;
    }

    public void setQuitAdVo(AdvertVo quitAdVo) {
        this.quitAdVo = quitAdVo;
    }

    public void setStartUpAdVo(AdvertVo startUpAdVo) {
        this.startUpAdVo = startUpAdVo;
    }

    public void setTailVos(List<UnloadTailVo> tailVos) {
        this.tailVos = tailVos;
    }

    public void setTxImVo(TxImVo txImVo) {
        this.txImVo = txImVo;
    }
}
