/*
 * Serves environment-variable lookups under envvariable by calling the injected
 * EnvVariableRemoteService. The id, name and type lookups pass the remote result through ParseUtil
 * to build EnvVariableDTO objects. The paged search returns the remote QueryResult directly. The
 * controller exists only when EnvVariableController is missing from the classpath.
 */
package com.melnelor.micro.client;

import com.melnelor.api.setting.dto.EnvVariableDTO;
import com.melnelor.api.setting.remote.EnvVariableRemoteService;
import com.melnelor.common.db.criteria.QueryFilter;
import com.melnelor.common.db.criteria.QueryResult;
import com.melnelor.common.util.ParseUtil;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingClass;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "组件-环境变量(远程服务)")
@RestController
@RequestMapping("envvariable")
@ConditionalOnMissingClass("com.melnelor.settings.controller.EnvVariableController")
public class EnvVariableProxyController {

    @Autowired
    private EnvVariableRemoteService envVariableRemoteService;

    @GetMapping("getEnvVariableById")
    @Operation(summary = "获取环境变量")
    public EnvVariableDTO getEnvVariableById(@Parameter(name = "id", description = "环境变量id", required = true) @RequestParam(name = "id") String id) {
        // The remote result is not returned directly. ParseUtil converts it to EnvVariableDTO, so
        // the shape of the reply depends on that conversion.
        return ParseUtil.parseValue(EnvVariableDTO.class, envVariableRemoteService.getEnvVariableById(id));
    }

    @GetMapping("getEnvVariableByName")
    @Operation(summary = "获取环境变量")
    public EnvVariableDTO getEnvVariableByName(@Parameter(name = "name", description = "环境变量名称", required = true) @RequestParam(name = "name") String name,
                                            @Parameter(name = "type", description = "环境变量类型", required = false) @RequestParam(name = "type", required = false) String type) {
        // The type parameter is optional; when the request omits it, null is forwarded with the
        // name.
        return ParseUtil.parseValue(EnvVariableDTO.class, envVariableRemoteService.getEnvVariableByName(name, type));
    }

    @GetMapping("getEnvVariableListByType")
    @Operation(summary = "获取环境变量列表")
    public List<EnvVariableDTO> getEnvVariableListByType(@Parameter(name = "type", description = "环境变量类型", required = true) @RequestParam(name = "type") String type) {
        // Here type is required. The remote list goes through ParseUtil.parseList to become a list
        // of EnvVariableDTO.
        return ParseUtil.parseList(EnvVariableDTO.class, envVariableRemoteService.getEnvVariableListByType(type));
    }

    @PostMapping("searchVariable")
    @Operation(summary = "查询环境变量")
    public QueryResult<EnvVariableDTO> searchVariable(@Parameter(description = "筛选条件") @RequestBody QueryFilter filter, @RequestParam("type") String type) {
        // Unlike in the name lookup, type is required here because @RequestParam defaults to
        // required. The filter comes from the POST body and the type from the query string.
        return envVariableRemoteService.searchVariable(filter, type);
    }
}
