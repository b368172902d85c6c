package com.melnelor.micro.client;

import com.melnelor.api.setting.remote.WorkDateLineRemoteService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;

/**
 * 工作时段接口
 */
@FeignClient(name = "${dist.micro.settings.name:dist-micro-settings}", path = "${dist.micro.settings.context-path:/dist-micro-settings}/workdateline", contextId = "WorkDateLineFeignClient")
@ConditionalOnMissingClass("com.melnelor.settings.controller.WorkDateLineController")
public interface WorkDateLineFeignClient extends WorkDateLineRemoteService {

}
