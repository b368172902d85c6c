/*
 * Exposes third-party integration settings under external by forwarding each call to the injected
 * ExternalRemoteService and returning its result. Three handlers are mapped to HTTP. The lookup by
 * type has no mapping and can only be reached as a Java call on this bean. It is registered only
 * when ExternalController is not on the classpath.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.dto.ExternalTypeDTO;
import com.melnelor.api.setting.dto.ExternalUniteDTO;
import com.melnelor.api.setting.remote.ExternalRemoteService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "组件-外部第三方集成(远程服务)")
@RestController
@RequestMapping("external")
@ConditionalOnMissingClass("com.melnelor.settings.controller.ExternalController")
public class ExternalProxyController {

    @Autowired
    private ExternalRemoteService externalRemoteService;

    @GetMapping("getExternalType")
    @Operation(summary = "获取第三方集成类型")
    public List<ExternalTypeDTO> getExternalType() {
        return externalRemoteService.getExternalType();
    }

    @PostMapping("listExternal")
    @Operation(summary = "获取:所有的外部化配置")
    public List<ExternalUniteDTO> listExternal(@Parameter(description = "类型", required = false) @RequestParam(value = "queryFilter", required = false) String queryFilter) {
        // queryFilter is an optional plain string, not a QueryFilter body. When it is absent, null
        // is forwarded to the remote listing.
        return externalRemoteService.listExternal(queryFilter);
    }

    @PostMapping("searchExternalDTOById")
    @Operation(summary = "获取:所有的外部化配置")
    public ExternalUniteDTO searchExternalDTOById(@Parameter(description = "外部配置Id", required = true) @RequestParam(value = "externalId", required = true) String externalId) {
        // This lookup uses POST but takes the id as a request parameter, not a body. It shares
        // listExternal's summary, yet it returns a single configuration.
        return externalRemoteService.searchExternalDTOById(externalId);
    }

    /**
     * This method has no request mapping, so Spring does not expose it over HTTP. Other beans can
     * call it directly to fetch the configuration for a type.
     */
    public ExternalUniteDTO getExternalByType(String smsType) {
        return externalRemoteService.getExternalByType(smsType);
    }
}
