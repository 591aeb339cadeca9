package com.zq.idel.bean;

/**
 * A word list from the server, handed to OfficeContract.View; nothing here reads it yet.
 */
public class BaseWordListBean {
}
