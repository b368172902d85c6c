/*
 * Declares a Feign client implementing ProxyConfigRemoteService against the settings service's
 * /proxyConfig path, defined only when the local ProxyConfigController class is absent.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.remote.ProxyConfigRemoteService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(name = "${dist.micro.settings.name:dist-micro-settings}", path = "${dist.micro.settings.context-path:/dist-micro-settings}/proxyConfig", contextId = "ProxyConfigFeignClient")
@ConditionalOnMissingClass(value = "com.melnelor.settings.controller.ProxyConfigController")
public interface ProxyConfigFeignClient extends ProxyConfigRemoteService {
}
